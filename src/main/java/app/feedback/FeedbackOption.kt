/*
 * Enumerates four feedback choices, two for rating and two for feedback.
 */
package app.feedback

enum class FeedbackOption {
    RATING_OVERVIEW,
    RATING_STORE,
    FEEDBACK_MAIL,
    FEEDBACK_CUSTOM
}
