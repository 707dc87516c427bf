/*
 * Holds named int constants for string entries, laid out like the other two tables, with values
 * from 2131623936 to 2131624070.
 */
package app.resources;

/**
 * Like the other tables, it is final and has only compile-time constant fields, which callers
 * inline when they are compiled.
 */
public final class StringIds {

  /**
   * These 27 fields are consecutive, from 2131623936 through 2131623962.
   */
  public final static int abc_action_bar_home_description = 2131623936;
  public final static int abc_action_bar_up_description = 2131623937;
  public final static int abc_action_menu_overflow_description = 2131623938;
  public final static int abc_action_mode_done = 2131623939;
  public final static int abc_activity_chooser_view_see_all = 2131623940;
  public final static int abc_activitychooserview_choose_application = 2131623941;
  public final static int abc_capital_off = 2131623942;
  public final static int abc_capital_on = 2131623943;
  public final static int abc_menu_alt_shortcut_label = 2131623944;
  public final static int abc_menu_ctrl_shortcut_label = 2131623945;
  public final static int abc_menu_delete_shortcut_label = 2131623946;
  public final static int abc_menu_enter_shortcut_label = 2131623947;
  public final static int abc_menu_function_shortcut_label = 2131623948;
  public final static int abc_menu_meta_shortcut_label = 2131623949;
  public final static int abc_menu_shift_shortcut_label = 2131623950;
  public final static int abc_menu_space_shortcut_label = 2131623951;
  public final static int abc_menu_sym_shortcut_label = 2131623952;
  public final static int abc_prepend_shortcut_label = 2131623953;
  public final static int abc_search_hint = 2131623954;
  public final static int abc_searchview_description_clear = 2131623955;
  public final static int abc_searchview_description_query = 2131623956;
  public final static int abc_searchview_description_search = 2131623957;
  public final static int abc_searchview_description_submit = 2131623958;
  public final static int abc_searchview_description_voice = 2131623959;
  public final static int abc_shareactionprovider_share_with = 2131623960;
  public final static int abc_shareactionprovider_share_with_application = 2131623961;
  public final static int abc_toolbar_collapse_description = 2131623962;
  /**
   * The 104 numbers from 2131623963 to 2131624066 fall between the previous field and this one.
   * status_bar_notification_info_overflow then follows after two more unnamed numbers, 2131624068
   * and 2131624069.
   */
  public final static int search_menu_title = 2131624067;
  public final static int status_bar_notification_info_overflow = 2131624070;
}
