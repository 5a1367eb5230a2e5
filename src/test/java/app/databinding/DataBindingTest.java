/*
 * Inflates two layouts through DataBindingUtil with the app theme and checks the generated
 * bindings: which field maps to which view, how the included native-ad binding links to its
 * container, and how pending bindings travel from an include up to its container.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * The application context is wrapped in AppTheme, so the layouts inflate with the app's theme
     * as they would inside an activity.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void languageLayoutBindsItsSlotsAndTheIncludedAd() {
        LanguageBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_language, null, false);
        View root = binding.getRoot();

        // Data binding tags each root with its binding under R.id.dataBinding, which is how
        // DataBindingUtil.getBinding finds it later.
        assertSame(binding, root.getTag(R.id.dataBinding));
        assertSame(root.findViewById(R.id.iv_done), binding.image);
        assertSame(root.findViewById(R.id.rcl_language), binding.list);
        // frame is the view that holds the include's root.
        assertSame(binding.frame, binding.nativeAd.getRoot().getParent());
        assertTrue(binding.nativeAd instanceof NativeAdBinding);
        // The include's root view is the shimmer field itself.
        assertSame(binding.nativeAd.getRoot(), binding.nativeAd.shimmer);
        assertSame(binding.nativeAd, binding.nativeAd.shimmer.getTag(R.id.dataBinding));
        // mContainingBinding links the include back to its container, which is what lets pending
        // work propagate upward.
        assertSame(binding, binding.nativeAd.mContainingBinding);
    }

    @Test
    public void anIncludeThatIsInvalidatedKeepsItsContainerPendingUntilTheContainerExecutes() {
        OnboardingBinding container = DataBindingUtil.inflate(inflater, R.layout.activity_onboarding, null, false);
        NativeAdBinding include = (NativeAdBinding) container.nativeAdShimmer;
        container.executeBindings();
        assertFalse(container.hasPendingBindings());

        include.invalidateAll();
        // invalidateAll leaves mDirtyFlags at 1 on the include and marks the container as pending
        // too.
        assertEquals(1L, include.mDirtyFlags);
        assertTrue(container.hasPendingBindings());
        // Executing the container also runs the include's pending bindings, which clears both.
        container.executeBindings();
        assertFalse(include.hasPendingBindings());
        assertFalse(container.hasPendingBindings());
    }
}
