/*
 * Feeds ViewPager2 from the public items list, one page per entry. Callers fill items themselves,
 * and nothing here calls a notify method, so a caller that changes items after the adapter is
 * attached must notify it.
 */
package pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTitleBaseBinding
import com.garnobex.voicechanger.aichanger.soundeffects.R
import model.OnBoardingPage

/** Onboarding pages for ViewPager2: each shows its picture and title. */
class OnBoardingPagerAdapter : RecyclerView.Adapter<OnBoardingPagerAdapter.PageHolder>() {
    val items = ArrayList<OnBoardingPage>()

    class PageHolder(val binding: ImageTitleBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_on_boarding, parent, false)
    )

    override fun getItemCount() = items.size

    /**
     * image must be a drawable resource id, and title a string resource id, because setText with
     * an Int looks it up as a string resource and does not print the number.
     */
    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.binding.image.setImageResource(items[position].image)
        holder.binding.title.setText(items[position].title)
    }
}
