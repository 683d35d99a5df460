/*
 * Callback that receives the name of a clicked document.
 */
package com.example.gpsnavigationroutelivemap.adapters;

public interface ClickListeners {
    void onDocumentClicked(String documentName);
}
