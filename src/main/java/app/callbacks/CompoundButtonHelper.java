/*
 * Holds optional tint-list and tint-mode settings and applies them to the button drawable of a
 * CompoundButton or to the check-mark drawable of an s.q_2 view. It can also load a button
 * drawable and tint from XML attributes. A second constructor reuses the same fields for a
 * factory-built value: the value sits in tintMode, and hasTintList marks that the value is null,
 * which requireValue reads.
 */
package app.callbacks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.util.ResourceDrawables;

import cc.ParcelException;

public final class CompoundButtonHelper {
    /**
     * Controls whether tintList is applied. In helpers built from a StateFactory, true makes
     * requireValue return null.
     */
    public boolean hasTintList;
    public boolean hasTintMode;
    public boolean initialized;
    /**
     * Typed Object so it can hold either a ColorStateList or a TintListHolder, depending on the
     * constructor.
     */
    public Object tintList;
    /**
     * Holds a PorterDuff.Mode for tinting, or the provided value in helpers built from a
     * StateFactory.
     */
    public Object tintMode;
    /**
     * Holds a CompoundButton, an s.q_2 view or a StateFactory, depending on the constructor. Each
     * method casts it to the type it needs.
     */
    public final Object view;

    /**
     * Sets initialized, which the TextView constructor leaves false.
     */
    public CompoundButtonHelper(StateFactory valueState, Object value, boolean hasTintList, TintListHolder tintListHolder, boolean hasTintMode) {
        this.view = valueState;
        this.hasTintList = hasTintList;
        this.tintList = tintListHolder;
        this.hasTintMode = hasTintMode;
        this.tintMode = value;
        this.initialized = true;
    }

    public CompoundButtonHelper(TextView textView) {
        this.view = textView;
        this.tintList = null;
        this.tintMode = null;
        this.hasTintList = false;
        this.hasTintMode = false;
    }

    /**
     * Returns without changes when there is no button drawable or when neither tint flag is set.
     */
    public final void applyButtonTint() {
        Object obj = this.view;
        Drawable buttonDrawable = ((CompoundButton) obj).getButtonDrawable();
        if (buttonDrawable == null || (!this.hasTintList && !this.hasTintMode)) {
            return;
        }
        // mutate gives this drawable its own state before tinting, so other drawables loaded from
        // the same resource keep their look.
        Drawable mutate = buttonDrawable.mutate();
        if (this.hasTintList) {
            mutate.setTintList((ColorStateList) this.tintList);
        }
        if (this.hasTintMode) {
            mutate.setTintMode((PorterDuff.Mode) this.tintMode);
        }
        // Copying the view's current drawable state lets a stateful tint list resolve the right
        // color straight away.
        if (mutate.isStateful()) {
            mutate.setState(((CompoundButton) obj).getDrawableState());
        }
        ((CompoundButton) obj).setButtonDrawable(mutate);
    }

    /**
     * Same steps as applyButtonTint, applied to the check-mark drawable of an s.q_2 view.
     */
    public final void applyCheckMarkTint() {
        Object obj = this.view;
        Drawable checkMarkDrawable = ((s.q_2) obj).getCheckMarkDrawable();
        if (checkMarkDrawable == null || (!this.hasTintList && !this.hasTintMode)) {
            return;
        }
        Drawable mutate = checkMarkDrawable.mutate();
        if (this.hasTintList) {
            mutate.setTintList((ColorStateList) this.tintList);
        }
        if (this.hasTintMode) {
            mutate.setTintMode((PorterDuff.Mode) this.tintMode);
        }
        if (mutate.isStateful()) {
            mutate.setState(((s.q_2) obj).getDrawableState());
        }
        ((s.q_2) obj).setCheckMarkDrawable(mutate);
    }

    /**
     * Resolves the provided value. It returns null when hasTintList is set, otherwise the stored
     * value, and fails when that value is also null. For example,
     * ValueStateFactory.createHelper(null) yields a helper that returns null here.
     */
    public final Object requireValue() {
        if (this.hasTintList) {
            return null;
        }
        Object obj = this.tintMode;
        if (obj != null) {
            return obj;
        }
        // fail is expected to throw; the following throw makes sure this path never returns.
        CallActionTask.fail("Unexpected form of a provided value");
        throw new ParcelException(8);
    }

    /**
     * Reads the button drawable at attribute index 1 or 0, the tint list at index 2 and the tint
     * mode at index 3 for the wrapped CompoundButton.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        Object obj = this.view;
        CompoundButton compoundButton = (CompoundButton) obj;
        Context context = compoundButton.getContext();
        int[] attrs = m.a_2.m;
        lb.e_2 styledAttributes = lb.e_2.R(defStyleAttr, 0, context, attributeSet, attrs);
        TypedArray typedArray = (TypedArray) styledAttributes.X;
        o5.j0_2.l(compoundButton, compoundButton.getContext(), attrs, attributeSet, (TypedArray) styledAttributes.X, defStyleAttr);
        try {
            // The primary button attribute wins; the fallback is used when it is missing or fails to load
            buttonSet: {
                if (typedArray.hasValue(1)) {
                    int resourceId = typedArray.getResourceId(1, 0);
                    if (resourceId != 0) {
                        try {
                            compoundButton.setButtonDrawable(ResourceDrawables.getDrawable(compoundButton.getContext(), resourceId));
                            // Breaking out of the labelled block skips the index-0 fallback once
                            // index 1 has loaded.
                            break buttonSet;
                        } catch (Resources.NotFoundException ignored) {
                        }
                    }
                }
                if (typedArray.hasValue(0)) {
                    int resourceId2 = typedArray.getResourceId(0, 0);
                    if (resourceId2 != 0) {
                        // This fallback load is not inside a catch, so a failure here propagates,
                        // though the finally block still runs.
                        compoundButton.setButtonDrawable(ResourceDrawables.getDrawable(compoundButton.getContext(), resourceId2));
                    }
                }
            }
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(styledAttributes.B(2));
            }
            if (typedArray.hasValue(3)) {
                // A missing value reads as -1, which is passed to s.h1.b together with null.
                compoundButton.setButtonTintMode(s.h1.b(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Runs on every exit path, including exceptions thrown while loading drawables.
            styledAttributes.V();
        }
    }
}
