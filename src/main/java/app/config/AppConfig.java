package app.config;

/**
 * Compile-time constants: javac inlines them into callers, so changing one means recompiling every
 * class that reads it.
 */
public final class AppConfig {
  public static final String APPLICATION_ID = "com.welravel.app";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;
}
