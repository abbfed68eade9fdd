package todes.country.quiz.free.app;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
