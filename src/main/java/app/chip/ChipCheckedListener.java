/*
 * Relays checked-state changes to the listener held in the chip's o field. The field is read at
 * each event, so a listener set later is still used.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener = chip.o;
        // With no listener set, the change is dropped.
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
