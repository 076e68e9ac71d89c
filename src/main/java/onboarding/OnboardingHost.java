/*
 * Lets the welcome screen tell its parent to move on to the next step.
 */
package onboarding;

/** A parent screen that runs the welcome screen as one of its steps. */
public interface OnboardingHost {
    void advance();
}
