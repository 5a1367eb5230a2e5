/*
 * Builds two fixed catalogues of background sounds and gives the fuller one to observers through
 * LiveData. getListAdjustment and getListBackground build a new list on every call, pairing ids 0
 * to 17 with raw audio resources, where id 0 carries -1 in place of a sound resource.
 * getListBackgroundLiveData runs on bgScope, copies the catalogue into the private listBackground,
 * posts a snapshot to _listBackground, which listBackgroundObserver exposes, and then posts false
 * to isLoading.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.background

import androidx.lifecycle.MutableLiveData
import com.garnobex.voicechanger.aichanger.soundeffects.R
import kotlinx.coroutines.launch
import model.BackgroundItem
import app.base.BaseViewModel

class BackgroundViewModel : BaseViewModel() {

    /**
     * Public and reassignable; the loader in this class only ever posts false to it, after the
     * catalogue step finishes.
     */
    var isLoading = MutableLiveData(false)
    /**
     * Working copy of the last loaded catalogue; it is only changed inside the bgScope coroutine
     * and is never handed out directly.
     */
    private val listBackground = mutableListOf<BackgroundItem>()

    /**
     * Starts as an empty list, so observers get an empty catalogue rather than null until the
     * first load posts.
     */
    private val _listBackground = MutableLiveData<List<BackgroundItem>>(ArrayList())
    /**
     * Observers subscribe here, while writes go through _listBackground.
     */
    val listBackgroundObserver = _listBackground.toLiveData()

    /**
     * Returns a fresh list on each call, so a caller may change it freely; ids 1 to 17 use the
     * same raw sounds as the matching ids in getListBackground.
     */
    fun getListAdjustment() : ArrayList<BackgroundItem>{
        val list: ArrayList<BackgroundItem> = ArrayList<BackgroundItem>()
        list.add(BackgroundItem(0, -1))
        list.add(BackgroundItem(1, R.raw.alarm))
        list.add(BackgroundItem(2, R.raw.birds))
        list.add(BackgroundItem(3, R.raw.cars_on_street))
        list.add(BackgroundItem(4, R.raw.cat))
        list.add(BackgroundItem(5, R.raw.chirldren_playing))
        list.add(BackgroundItem(6, R.raw.dog_bark))
        list.add(BackgroundItem(7, R.raw.door_bell))
        list.add(BackgroundItem(8, R.raw.fart))
        list.add(BackgroundItem(9, R.raw.fireworks))
        list.add(BackgroundItem(10, R.raw.heavy_rain))
        list.add(BackgroundItem(11, R.raw.police_siren))
        list.add(BackgroundItem(12, R.raw.sea))
        list.add(BackgroundItem(13, R.raw.snoring))
        list.add(BackgroundItem(14, R.raw.strong_wind))
        list.add(BackgroundItem(15, R.raw.summer_night))
        list.add(BackgroundItem(16, R.raw.telephone_ring))
        list.add(BackgroundItem(17, R.raw.tiger))
        return list
    }

    /**
     * Ids equal list positions, for example id 10 sits at index 10 with R.raw.heavy_rain; the last
     * argument is true only for entry 0, so a fresh list starts with the first item flagged.
     */
    fun getListBackground() : ArrayList<BackgroundItem>{
        val list: ArrayList<BackgroundItem> = ArrayList<BackgroundItem>()
        list.add(BackgroundItem(0, R.drawable.ic_background_normal, "Normal", 50, -1, true))
        list.add(BackgroundItem(1, R.drawable.ic_background_alarm, "Alarm", 50, R.raw.alarm, false))
        list.add(BackgroundItem(2, R.drawable.ic_background_bird, "Bird", 50, R.raw.birds, false))
        list.add(BackgroundItem(3, R.drawable.ic_background_car_on_street, "Car On Street", 50, R.raw.cars_on_street, false))
        list.add(BackgroundItem(4, R.drawable.ic_background_cat, "Cat", 50, R.raw.cat, false))
        list.add(BackgroundItem(5, R.drawable.ic_background_children_playing, "Children Playing", 50, R.raw.chirldren_playing, false))
        list.add(BackgroundItem(6, R.drawable.ic_background_dog_bark, "Dog Bark", 50, R.raw.dog_bark, false))
        list.add(BackgroundItem(7, R.drawable.ic_background_door_bell, "Door Bell", 50, R.raw.door_bell, false))
        list.add(BackgroundItem(8, R.drawable.ic_background_fart, "Fart", 50, R.raw.fart, false))
        list.add(BackgroundItem(9, R.drawable.ic_background_fireworks, "Fireworks", 50, R.raw.fireworks, false))
        list.add(BackgroundItem(10, R.drawable.ic_background_heavy_rain, "Heavy Rain", 50, R.raw.heavy_rain, false))
        list.add(BackgroundItem(11, R.drawable.ic_background_police_siren, "Police Siren", 50, R.raw.police_siren, false))
        list.add(BackgroundItem(12, R.drawable.ic_background_sea, "See", 50, R.raw.sea, false))
        list.add(BackgroundItem(13, R.drawable.ic_background_snoring, "Snoring", 50, R.raw.snoring, false))
        list.add(BackgroundItem(14, R.drawable.ic_background_strong_wind, "Strong Wind", 50, R.raw.strong_wind, false))
        list.add(BackgroundItem(15, R.drawable.ic_background_summer_night, "Summer Night", 50, R.raw.summer_night, false))
        list.add(BackgroundItem(16, R.drawable.ic_background_telephone_ring, "Telephone Ring", 50, R.raw.telephone_ring, false))
        list.add(BackgroundItem(17, R.drawable.ic_background_tiger, "Tiger", 50, R.raw.tiger, false))
        return list
    }

    /**
     * Copies the fixed catalogue into listBackground and publishes it. Each call replaces the
     * earlier batch.
     */
    fun getListBackgroundLiveData() {
        // postValue may be called from any thread; if two loads post before the main thread
        // dispatches, observers see only the later value.
        bgScope.launch {
            val list = getListBackground()
            if(list.isNotEmpty()) {
                listBackground.clear()
                listBackground.addAll(list)
                // A snapshot is posted, so a later call never changes a list already published.
                _listBackground.postValue(ArrayList(listBackground))
            }
            // Runs whether or not the list was empty, so isLoading ends false in both cases.
            isLoading.postValue(false)
        }
    }
}
