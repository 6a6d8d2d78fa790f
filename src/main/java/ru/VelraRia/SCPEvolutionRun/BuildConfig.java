package ru.VelraRia.SCPEvolutionRun;

public final class BuildConfig {
    public static final String APPLICATION_ID = "ru.VelraRia.SCPEvolutionRun";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 23;
    public static final String VERSION_NAME = "15";
}
