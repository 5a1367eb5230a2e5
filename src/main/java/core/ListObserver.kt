package core

import android.view.View
import androidx.lifecycle.Observer
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.my_file.MyFileActivity
import model.AudioFileModel

/**
 * Puts the saved files into MyFileActivity's list as rows of type defaultVal, and shows the empty
 * layout when there are none.
 */
class ListObserver(val context: MyFileActivity, val defaultVal: Int) : Observer<List<AudioFileModel>> {
    override fun onChanged(list: List<AudioFileModel>) {
        list.forEach { it.type = defaultVal }
        context.fileListAdapter?.replaceItems(list)
        context.mBinding.layoutEmpty.root.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }
}
