/*
 * Declares an empty splash view model that inherits everything from BaseViewModel.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.splash

import app.base.BaseViewModel

class SplashViewModel : BaseViewModel()
