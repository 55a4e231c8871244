/*
 * Integer ids of the data-binding variables and bindable properties used by the layouts; a
 * binding's setVariable and notifyPropertyChanged take these ids.
 */
package in.ralrinor.mfauth;

public class BR {
  /**
   * _all stands for every property, so notifying it makes bindings refresh all of their
   * expressions.
   */
  public static final int _all = 0;

  public static final int accountActivity = 1;

  public static final int accountBackupDetailActivity = 2;

  public static final int accountBackupDetailViewModel = 3;

  public static final int accountBackupMethod = 4;

  public static final int accountViewModel = 5;

  public static final int descriptionHidden = 6;

  public static final int descriptionText = 7;

  /**
   * The export and import sheets set these two variables through setExportDataBottomSheet and
   * setExportDataViewModel.
   */
  public static final int exportDataBottomSheet = 8;

  public static final int exportDataViewModel = 9;

  public static final int headingText = 10;

  public static final int imageDrawable = 11;

  public static final int isPremium = 12;

  public static final int labelItem = 13;

  public static final int offlineHidden = 14;

  public static final int otpItem = 15;

  public static final int settingViewModel = 17;

  public static final int settingsFragment = 18;

  public static final int switchEnabled = 19;

  public static final int switchHidden = 20;

  public static final int upgradeActivity = 21;

  public static final int upgradeViewModel = 22;

  public static final int widgetSettingViewModel = 23;

  public static final int widgetSettingsActivity = 24;
}
