/*
 * Editor-action listener for EditNoteActivity that hands the text view, action id and key event to
 * one of two handlers and returns that handler's result.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int action;
    public final EditNoteActivity target;

    public EditorActionListener(EditNoteActivity editNoteActivity, int i) {
        this.action = i;
        this.target = editNoteActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Action 0 uses onFirstEditorAction and any other code uses onSecondEditorAction. The
        // returned boolean tells TextView whether the action was consumed.
        switch (this.action) {
            case 0:
                return EditNoteActivity.onFirstEditorAction(this.target, textView, i, keyEvent);
            default:
                return EditNoteActivity.onSecondEditorAction(this.target, textView, i, keyEvent);
        }
    }
}
