/*
 * Holds three resource ids for one onboarding page: the picture, the title string and the
 * description string.
 */
package model

data class OnBoardingPage(val image: Int, val title: Int, val description: Int)
