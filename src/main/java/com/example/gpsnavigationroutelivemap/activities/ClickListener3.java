/*
 * Sends a click to one of two EditNoteActivity handlers: action 0 reaches onFirstViewClick and any
 * other value reaches onSecondViewClick.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.view.View;

public final class ClickListener3 implements View.OnClickListener {
    public final int action;
    public final EditNoteActivity target;

    public ClickListener3(EditNoteActivity editNoteActivity, int i) {
        this.action = i;
        this.target = editNoteActivity;
    }

    @Override
    public final void onClick(View view) {
        // The target is already typed as EditNoteActivity, so no cast is done and every action
        // code is accepted.
        switch (this.action) {
            case 0:
                EditNoteActivity.onFirstViewClick(this.target, view);
                return;
            default:
                EditNoteActivity.onSecondViewClick(this.target, view);
                return;
        }
    }
}
