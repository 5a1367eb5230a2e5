/*
 * Acts as a LiveData observer that pushes each new list of saved files into the file screen's
 * adapter and switches the empty layout to match.
 */
package core

import android.view.View
import androidx.lifecycle.Observer
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.my_file.MyFileActivity
import model.AudioFileModel

/**
 * Puts the saved files into MyFileActivity's list and shows the empty
 * layout when there are none. defaultVal is the row type of a file (0).
 */
class ListObserver(val activity: MyFileActivity, val defaultVal: Int) : Observer<List<AudioFileModel>> {
    override fun onChanged(list: List<AudioFileModel>) {
        // The adapter may not exist yet; the safe call then skips it, while the empty layout is
        // still switched.
        activity.fileListAdapter?.submitList(list)
        activity.mBinding.layoutEmpty.root.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }
}
