// Stand-in for awesome-app-rating (com.suddenh4x.ratingdialog), which no registry here serves: the members the app calls.
package com.suddenh4x.ratingdialog.preferences

enum class RatingThreshold(val stars: Float) { NONE(0f), ONE(1f), TWO(2f), THREE(3f), FOUR(4f), FIVE(5f) }
