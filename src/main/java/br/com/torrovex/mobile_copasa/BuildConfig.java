package br.com.torrovex.mobile_copasa;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "br.com.torrovex.mobile_copasa";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "PRD";
  public static final int VERSION_CODE = 2778;
  public static final String VERSION_NAME = "1.7.3 - PRD";
  public static final boolean REMOTE_LOG_ENABLED = true;
}
