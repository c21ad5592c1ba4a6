package es.com.gallalin.ppt_dragonball;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
