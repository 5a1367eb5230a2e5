/*
 * A bottom sheet that inflates the file-options layout and wires each of its four rows to one
 * lambda supplied by the caller.
 */
package dialog

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.OptionsBaseBinding
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Bottom sheet of a saved file's options; a row closes the sheet and runs its action. */
class AudioOptionsDialog(
    activity: Activity,
    private val onRename: () -> Unit,
    private val onDelete: () -> Unit,
    private val onShare: () -> Unit,
    private val onRingtone: () -> Unit
) : BottomSheetDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent because setContentView then attaches the root to the sheet's own
        // container.
        val binding: OptionsBaseBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.bts_menu_file, null, false)
        setContentView(binding.root)
        // dismiss runs before the action, so an action that opens another dialog or screen does so
        // with this sheet already closing.
        binding.lnRename.setOnClickListener { dismiss(); onRename() }
        binding.lnDelete.setOnClickListener { dismiss(); onDelete() }
        binding.lnShare.setOnClickListener { dismiss(); onShare() }
        binding.lnSetAsRingtone.setOnClickListener { dismiss(); onRingtone() }
    }
}
