/*
 * Finds the views of compass_view1 and hands them, in the order the superclass constructor
 * expects, to CompassView1Binding. mapBindings walks the root views and fills a 21-slot array.
 * Views the layout marks for binding take slots 0 to 18. The two views listed in sViewsWithIds are
 * found by id and take slots 19 and 20. The layout has no variables or expressions, so the
 * dirty-flag cycle only records that a pass is due, and executeBindings just clears that record.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gpsnavigationroutelivemap.R;

public class CompassView1BindingImpl extends CompassView1Binding {

    /**
     * The layout includes no other layouts, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view id to its slot in the bindings array. These slots must equal the
        // indices cast to statusDegreesTextGp (19) and statusCardinalDirectionText (20) in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_degrees_text_gp, 19);
        sViewsWithIds.put(R.id.status_cardinal_direction_text, 20);
    }

    /**
     * Accepts an array of root views. The count 21 must exceed the highest slot used, 20, or
     * mapBindings has nowhere to store that view.
     */
    public CompassView1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CompassView1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root, and 0 means no observable local fields. Each
        // bindings[i] is cast to the type of the parameter at its position. For example, slot 0
        // goes to deviceHeadingIndicator, slot 1 to compassRoseImage and slot 2 to
        // statusContainer.
        super(bindingComponent, root[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Clears the markers that mapBindings read from the marked views, leaving their tags free
        // for other use. The two views found by id carried no such marker, so they are not cleared
        // here.
        this.cardinalDirectionEastText.setTag(null);
        this.cardinalDirectionNorthText.setTag(null);
        this.cardinalDirectionSouthText.setTag(null);
        this.cardinalDirectionWestText.setTag(null);
        this.compassRoseImage.setTag(null);
        this.degree0Text.setTag(null);
        this.degree120Text.setTag(null);
        this.degree150Text.setTag(null);
        this.degree180Text.setTag(null);
        this.degree210Text.setTag(null);
        this.degree240Text.setTag(null);
        this.degree270Text.setTag(null);
        this.degree300Text.setTag(null);
        this.degree30Text.setTag(null);
        this.degree330Text.setTag(null);
        this.degree60Text.setTag(null);
        this.degree90Text.setTag(null);
        this.deviceHeadingIndicator.setTag(null);
        this.statusContainer.setTag(null);
        // Stores this binding on the root views so the library can return it later for the same
        // views.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding uses, since there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored. The method reports true for any
        // id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the flag, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
