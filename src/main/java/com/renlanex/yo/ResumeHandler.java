package com.renlanex.yo;

public class ResumeHandler {
    public static void resume() {
        // Nothing in the project pauses anything, so there is nothing to resume.
    }
}
