/*
 * Binds a rating dialog layout. mapBindings fills thirteen slots, the root ConstraintLayout at 0
 * and the twelve ids of sViewIds at 1 to 12, and the private constructor passes six of them to
 * RateDialogBaseBinding. The root's binding tag is cleared once mapping ends. invalidateAll sets
 * mDirtyFlags to 1 and requests a rebind, executeBindings clears it to 0, and hasPendingBindings
 * is true while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

public final class RateDialogBinding extends RateDialogBaseBinding {

    /**
     * Maps twelve view ids to slots 1 to 12 in layout order, from guideline1 at 1 to btnRate at
     * 12.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Read and written under synchronized(this); -1 until the constructor's invalidateAll replaces
     * it with 1.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline1, 1);
        sparseIntArray.put(R.id.guideline2, 2);
        sparseIntArray.put(R.id.guideline3, 3);
        sparseIntArray.put(R.id.imageView, 4);
        sparseIntArray.put(R.id.imgIcon, 5);
        sparseIntArray.put(R.id.creenRating, 6);
        sparseIntArray.put(R.id.tvTitle, 7);
        sparseIntArray.put(R.id.tvContent, 8);
        sparseIntArray.put(R.id.rtb, 9);
        sparseIntArray.put(R.id.textbest, 10);
        sparseIntArray.put(R.id.btnLater, 11);
        sparseIntArray.put(R.id.btnRate, 12);
    }

    public RateDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the layout's views once and hands them on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewIds));
    }

    private RateDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Base order: btnLater 11, btnRate 12, imgIcon 5, rtb 9, tvContent 8, tvTitle 7.
        super(bindingComponent, view, (AppCompatButton) bindings[11], (AppCompatButton) bindings[12], (ImageView) bindings[5], (RatingBar) bindings[9], (TextView) bindings[8], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        // Each cast throws ClassCastException if the view in that slot is of a different type.
        AppCompatButton appCompatButton = (AppCompatButton) bindings[11];
        AppCompatButton appCompatButton2 = (AppCompatButton) bindings[12];
        CardView cardView = (CardView) bindings[6];
        Guideline guideline = (Guideline) bindings[1];
        Guideline guideline2 = (Guideline) bindings[2];
        Guideline guideline3 = (Guideline) bindings[3];
        ImageView imageView = (ImageView) bindings[4];
        ImageView imageView2 = (ImageView) bindings[5];
        RatingBar ratingBar = (RatingBar) bindings[9];
        TextView textView = (TextView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so this only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs after the lock is released; the library schedules executeBindings from here.
        requestRebind();
    }
}
