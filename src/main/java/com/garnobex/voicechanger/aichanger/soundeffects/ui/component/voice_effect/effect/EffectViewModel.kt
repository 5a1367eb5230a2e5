/*
 * Builds a fixed catalogue of voice effects and publishes it through LiveData.
 * getListEffectLiveData runs getListEffect inside the base class's bgScope, appends the result to
 * a private backing list, posts that list to listEffectObserver, then clears isLoading.
 * getListAdjustment returns the same ids and numbers without the drawable, label or flag. Both
 * lists are built anew on every call.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.effect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.garnobex.voicechanger.aichanger.soundeffects.R
import kotlinx.coroutines.launch
import model.VoiceEffect

class EffectViewModel : BaseViewModel() {
    /**
     * Starts false; this class only ever writes false to it, after each load, so setting it true
     * is left to callers.
     */
    var isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Accumulates every effect loaded so far; this same instance is the value posted to
     * _listEffect.
     */
    private val listEffect = arrayListOf<VoiceEffect>()

    /**
     * Seeded with an empty list so observers see an empty list, not null, before the first load
     * posts.
     */
    private val _listEffect = MutableLiveData<List<VoiceEffect>>(ArrayList())
    val listEffectObserver: LiveData<List<VoiceEffect>> = _listEffect.toLiveData()

    /**
     * Each call appends the full catalogue to listEffect instead of replacing it, so two calls
     * post a list holding every effect twice.
     */
    fun getListEffectLiveData() {
        bgScope.launch {
            getListEffect().let { effects ->
                if (effects.isNotEmpty()) {
                    this@EffectViewModel.listEffect.addAll(effects)
                    // postValue rather than setValue lets this run from the coroutine's thread;
                    // observers get the whole accumulated list, not only this batch.
                    _listEffect.postValue(listEffect)
                }

                // Runs whether or not anything was posted, so each load ends with isLoading false.
                isLoading.postValue(false)
            }
        }
    }

    /**
     * Returns a new list of 32 entries in display order; the ids are not contiguous, so look
     * entries up by id rather than by position.
     */
    fun getListEffect(): ArrayList<VoiceEffect> {
        val list = arrayListOf<VoiceEffect>()
        // Only this first entry passes true as the last argument; every other entry passes false.
        list.add(VoiceEffect(0, R.drawable.ic_normal, "Normal", 0, 0, NO_AMPLIFY, true))
        list.add(VoiceEffect(1, R.drawable.ic_girl, "Girl", 4, 20, NO_AMPLIFY, false))
        list.add(VoiceEffect(2, R.drawable.ic_cave, "Cave", 0, 0, NO_AMPLIFY, false))
        list.add(VoiceEffect(3, R.drawable.ic_monster, "Monster", -10, -25, NO_AMPLIFY, false))
        list.add(VoiceEffect(4, R.drawable.ic_nervous, "Nervous", 1, 50, NO_AMPLIFY, false))
        list.add(VoiceEffect(5, R.drawable.ic_drunk, "Drunk", -5, -45, NO_AMPLIFY, false))
        list.add(VoiceEffect(6, R.drawable.ic_squirrel, "Squirrel", 12, 150, NO_AMPLIFY, false))
        list.add(VoiceEffect(7, R.drawable.ic_child, "Child", 6, 0, NO_AMPLIFY, false))
        // Besides NO_AMPLIFY, the fourth number only takes 5, 10, 15 or 20, as Death does here
        // with -5, -25 and 5.
        list.add(VoiceEffect(8, R.drawable.ic_death, "Death", -5, -25, 5, false))
        list.add(VoiceEffect(9, R.drawable.ic_man, "Man", -10, 20, NO_AMPLIFY, false))
        list.add(VoiceEffect(10, R.drawable.ic_grand_canyon, "Grand Canyon", 0, -38, NO_AMPLIFY, false))
        list.add(VoiceEffect(11, R.drawable.ic_hexafluoride, "Hexafluoride", -8, 0, NO_AMPLIFY, false))
        list.add(VoiceEffect(12, R.drawable.ic_big_robot, "Big Robot", -3, -6, NO_AMPLIFY, false))
        list.add(VoiceEffect(13, R.drawable.ic_telephone, "Telephone", 0, 0, NO_AMPLIFY, false))
        list.add(VoiceEffect(15, R.drawable.ic_extraterrestrial, "Extraterrestrial", 4, -45, NO_AMPLIFY, false))
        list.add(VoiceEffect(16, R.drawable.ic_voice_in_factory, "Voice in factory", 0, 0, 20, false))
        list.add(VoiceEffect(17, R.drawable.ic_villain, "Villain", -5, -15, 10, false))
        list.add(VoiceEffect(18, R.drawable.ic_zombie, "Zombie", -6, -55, NO_AMPLIFY, false))
        list.add(VoiceEffect(19, R.drawable.ic_megaphone, "Megaphone", 0, 0, 15, false))
        list.add(VoiceEffect(20, R.drawable.ic_alien, "Alien", 4, -10, NO_AMPLIFY, false))
        list.add(VoiceEffect(21, R.drawable.ic_small_alien, "Small Alien", 8, 5, NO_AMPLIFY, false))
        list.add(VoiceEffect(22, R.drawable.ic_storm_wind, "Storm Wind", 1, 50, 20, false))
        list.add(VoiceEffect(23, R.drawable.ic_motorcycle, "Motorcycle", -1, 0, NO_AMPLIFY, false))
        list.add(VoiceEffect(24, R.drawable.ic_mr_panic, "Mr Panic", 3, 30, NO_AMPLIFY, false))
        list.add(VoiceEffect(25, R.drawable.ic_dancing_ghost, "Dancing Ghost", -5, 50, NO_AMPLIFY, false))
        list.add(VoiceEffect(26, R.drawable.ic_parody, "Parody", 0, 0, NO_AMPLIFY, false))
        list.add(VoiceEffect(27, R.drawable.ic_back_chipmunk, "Back Chipmunk", 0, 0, NO_AMPLIFY, false))
        list.add(VoiceEffect(28, R.drawable.ic_basso_singer, "Basso Singer", -4, 0, NO_AMPLIFY, false))
        list.add(VoiceEffect(29, R.drawable.ic_tenor_singer, "Tenor Singer", 6, 0, NO_AMPLIFY, false))
        list.add(VoiceEffect(30, R.drawable.ic_robot, "Robot", 3, 5, 10, false))
        list.add(VoiceEffect(31, R.drawable.ic_auto_wah, "Auto Wah", 0, 0, NO_AMPLIFY, false))
        list.add(VoiceEffect(32, R.drawable.ic_volume_envelope, "Volume Envelope", -1, 0, NO_AMPLIFY, false))
        return list
    }

    /**
     * Each entry repeats the id and three numbers of the getListEffect entry at the same position,
     * e.g. id 6 with 12, 150 and NO_AMPLIFY in both, so editing one list without the other makes
     * them disagree.
     */
    fun getListAdjustment(): ArrayList<VoiceEffect> {
        val list = arrayListOf<VoiceEffect>()
        list.add(VoiceEffect(0, 0, 0, NO_AMPLIFY))
        list.add(VoiceEffect(1, 4, 20, NO_AMPLIFY))
        list.add(VoiceEffect(2, 0, 0, NO_AMPLIFY))
        list.add(VoiceEffect(3, -10, -25, NO_AMPLIFY))
        list.add(VoiceEffect(4, 1, 50, NO_AMPLIFY))
        list.add(VoiceEffect(5, -5, -45, NO_AMPLIFY))
        list.add(VoiceEffect(6, 12, 150, NO_AMPLIFY))
        list.add(VoiceEffect(7, 6, 0, NO_AMPLIFY))
        list.add(VoiceEffect(8, -5, -25, 5))
        list.add(VoiceEffect(9, -10, 20, NO_AMPLIFY))
        list.add(VoiceEffect(10, 0, -38, NO_AMPLIFY))
        list.add(VoiceEffect(11, -8, 0, NO_AMPLIFY))
        list.add(VoiceEffect(12, -3, -6, NO_AMPLIFY))
        list.add(VoiceEffect(13, 0, 0, NO_AMPLIFY))
        list.add(VoiceEffect(15, 4, -45, NO_AMPLIFY))
        list.add(VoiceEffect(16, 0, 0, 20))
        list.add(VoiceEffect(17, -5, -15, 10))
        list.add(VoiceEffect(18, -6, -55, NO_AMPLIFY))
        list.add(VoiceEffect(19, 0, 0, 15))
        list.add(VoiceEffect(20, 4, -10, NO_AMPLIFY))
        list.add(VoiceEffect(21, 8, 5, NO_AMPLIFY))
        list.add(VoiceEffect(22, 1, 50, 20))
        list.add(VoiceEffect(23, -1, 0, NO_AMPLIFY))
        list.add(VoiceEffect(24, 3, 30, NO_AMPLIFY))
        list.add(VoiceEffect(25, -5, 50, NO_AMPLIFY))
        list.add(VoiceEffect(26, 0, 0, NO_AMPLIFY))
        list.add(VoiceEffect(27, 0, 0, NO_AMPLIFY))
        list.add(VoiceEffect(28, -4, 0, NO_AMPLIFY))
        list.add(VoiceEffect(29, 6, 0, NO_AMPLIFY))
        list.add(VoiceEffect(30, 3, 5, 10))
        list.add(VoiceEffect(31, 0, 0, NO_AMPLIFY ))
        list.add(VoiceEffect(32, -1, 0, NO_AMPLIFY ))
        return list
    }
}
