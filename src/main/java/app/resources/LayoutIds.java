/*
 * Holds named int constants for layout entries in the same way as the other tables, with values
 * from 2131427328 to 2131427425. This band overlaps neither the drawable table nor the string
 * table, so a value alone shows which of these classes it comes from.
 */
package app.resources;

/**
 * Final and static-only like the other tables. Its fields are compile-time constants that callers
 * inline, so a changed number reaches them only after they are recompiled.
 */
public final class LayoutIds {

  /**
   * The first 28 fields run consecutively, from 2131427328 to abc_tooltip at 2131427355.
   */
  public final static int abc_action_bar_title_item = 2131427328;
  public final static int abc_action_bar_up_container = 2131427329;
  public final static int abc_action_menu_item_layout = 2131427330;
  public final static int abc_action_menu_layout = 2131427331;
  public final static int abc_action_mode_bar = 2131427332;
  public final static int abc_action_mode_close_item_material = 2131427333;
  public final static int abc_activity_chooser_view = 2131427334;
  public final static int abc_activity_chooser_view_list_item = 2131427335;
  public final static int abc_alert_dialog_button_bar_material = 2131427336;
  public final static int abc_alert_dialog_material = 2131427337;
  public final static int abc_alert_dialog_title_material = 2131427338;
  public final static int abc_cascading_menu_item_layout = 2131427339;
  public final static int abc_dialog_title_material = 2131427340;
  public final static int abc_expanded_menu_layout = 2131427341;
  public final static int abc_list_menu_item_checkbox = 2131427342;
  public final static int abc_list_menu_item_icon = 2131427343;
  public final static int abc_list_menu_item_layout = 2131427344;
  public final static int abc_list_menu_item_radio = 2131427345;
  public final static int abc_popup_menu_header_item_layout = 2131427346;
  public final static int abc_popup_menu_item_layout = 2131427347;
  public final static int abc_screen_content_include = 2131427348;
  public final static int abc_screen_simple = 2131427349;
  public final static int abc_screen_simple_overlay_action_mode = 2131427350;
  public final static int abc_screen_toolbar = 2131427351;
  public final static int abc_search_dropdown_item_icons_2line = 2131427352;
  public final static int abc_search_view = 2131427353;
  public final static int abc_select_dialog_material = 2131427354;
  public final static int abc_tooltip = 2131427355;
  /**
   * From here the numbers jump: 2131427356 to 2131427362 are skipped before custom_dialog, then 43
   * more before notification_action at 2131427407, so stepping through the range hits values that
   * have no field.
   */
  public final static int custom_dialog = 2131427363;
  public final static int notification_action = 2131427407;
  public final static int notification_action_tombstone = 2131427408;
  /**
   * Six numbers, 2131427409 to 2131427414, are skipped after notification_action_tombstone. Three
   * more, 2131427417 to 2131427419, are skipped before notification_template_part_chronometer.
   */
  public final static int notification_template_custom_big = 2131427415;
  public final static int notification_template_icon_group = 2131427416;
  public final static int notification_template_part_chronometer = 2131427420;
  public final static int notification_template_part_time = 2131427421;
  /**
   * The last four fields follow the previous two without a gap and run consecutively to
   * 2131427425, the largest value in this file.
   */
  public final static int select_dialog_item_material = 2131427422;
  public final static int select_dialog_multichoice_material = 2131427423;
  public final static int select_dialog_singlechoice_material = 2131427424;
  public final static int support_simple_spinner_dropdown_item = 2131427425;
}
