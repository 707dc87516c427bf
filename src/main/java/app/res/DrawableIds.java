/*
 * Holds named int ids for drawable resources so callers can refer to a drawable by name instead of
 * by raw number. Every value has the form 0x7f07XXXX, and no two fields share a value. Most fields
 * are constant variables initialised where they are declared. Five are blank finals that the
 * static block at the end fills in, and this changes how the compiler treats them. The class has
 * no methods or instance state, so the only ordering that matters is that class initialisation
 * runs before those five fields are read.
 */
package app.res;

/**
 * Drawable resource id constants.
 */
public final class DrawableIds {
	/**
	 * Each inline block comment gives the decimal form of the hex value on the same line. For
	 * example, 0x7f070006 is 0x7f070000 (2131165184) plus 6, which is 2131165190, so the two must
	 * be kept in step when editing. Because this field and the others initialised in place are
	 * compile-time constants, other classes get the value copied into their own bytecode. Changing
	 * a number here therefore takes effect elsewhere only after those classes are recompiled.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha /* 2131165190 */ = 0x7f070006;
	public static final int abc_action_bar_item_background_material /* 2131165191 */ = 0x7f070007;
	public static final int abc_btn_borderless_material /* 2131165192 */ = 0x7f070008;
	public static final int abc_btn_check_material /* 2131165193 */ = 0x7f070009;
	public static final int abc_btn_check_material_anim /* 2131165194 */ = 0x7f07000a;
	public static final int abc_btn_check_to_on_mtrl_000 /* 2131165195 */ = 0x7f07000b;
	public static final int abc_btn_check_to_on_mtrl_015 /* 2131165196 */ = 0x7f07000c;
	public static final int abc_btn_colored_material /* 2131165197 */ = 0x7f07000d;
	public static final int abc_btn_default_mtrl_shape /* 2131165198 */ = 0x7f07000e;
	public static final int abc_btn_radio_material /* 2131165199 */ = 0x7f07000f;
	public static final int abc_btn_radio_material_anim /* 2131165200 */ = 0x7f070010;
	public static final int abc_btn_radio_to_on_mtrl_000 /* 2131165201 */ = 0x7f070011;
	public static final int abc_btn_radio_to_on_mtrl_015 /* 2131165202 */ = 0x7f070012;
	public static final int abc_btn_switch_to_on_mtrl_00001 /* 2131165203 */ = 0x7f070013;
	public static final int abc_btn_switch_to_on_mtrl_00012 /* 2131165204 */ = 0x7f070014;
	public static final int abc_cab_background_internal_bg /* 2131165205 */ = 0x7f070015;
	public static final int abc_cab_background_top_material /* 2131165206 */ = 0x7f070016;
	public static final int abc_cab_background_top_mtrl_alpha /* 2131165207 */ = 0x7f070017;
	public static final int abc_control_background_material /* 2131165208 */ = 0x7f070018;
	public static final int abc_dialog_material_background /* 2131165209 */ = 0x7f070019;
	public static final int abc_edit_text_material /* 2131165210 */ = 0x7f07001a;
	public static final int abc_ic_ab_back_material /* 2131165211 */ = 0x7f07001b;
	public static final int abc_ic_arrow_drop_right_black_24dp /* 2131165212 */ = 0x7f07001c;
	public static final int abc_ic_clear_material /* 2131165213 */ = 0x7f07001d;
	public static final int abc_ic_commit_search_api_mtrl_alpha /* 2131165214 */ = 0x7f07001e;
	public static final int abc_ic_go_search_api_material /* 2131165215 */ = 0x7f07001f;
	public static final int abc_ic_menu_copy_mtrl_am_alpha /* 2131165216 */ = 0x7f070020;
	public static final int abc_ic_menu_cut_mtrl_alpha /* 2131165217 */ = 0x7f070021;
	public static final int abc_ic_menu_overflow_material /* 2131165218 */ = 0x7f070022;
	public static final int abc_ic_menu_paste_mtrl_am_alpha /* 2131165219 */ = 0x7f070023;
	public static final int abc_ic_menu_selectall_mtrl_alpha /* 2131165220 */ = 0x7f070024;
	public static final int abc_ic_menu_share_mtrl_alpha /* 2131165221 */ = 0x7f070025;
	public static final int abc_ic_search_api_material /* 2131165222 */ = 0x7f070026;
	public static final int abc_ic_star_black_16dp /* 2131165223 */ = 0x7f070027;
	public static final int abc_ic_star_black_36dp /* 2131165224 */ = 0x7f070028;
	public static final int abc_ic_star_black_48dp /* 2131165225 */ = 0x7f070029;
	public static final int abc_ic_star_half_black_16dp /* 2131165226 */ = 0x7f07002a;
	public static final int abc_ic_star_half_black_36dp /* 2131165227 */ = 0x7f07002b;
	public static final int abc_ic_star_half_black_48dp /* 2131165228 */ = 0x7f07002c;
	public static final int abc_ic_voice_search_api_material /* 2131165229 */ = 0x7f07002d;
	public static final int abc_item_background_holo_dark /* 2131165230 */ = 0x7f07002e;
	/**
	 * Within a run the low 16 bits rise by one per line, which matches the decimal comments rising
	 * by one, for example 0x2f here is 47 above 0x7f070000.
	 */
	public static final int abc_item_background_holo_light /* 2131165231 */ = 0x7f07002f;
	public static final int abc_list_divider_material /* 2131165232 */ = 0x7f070030;
	public static final int abc_list_divider_mtrl_alpha /* 2131165233 */ = 0x7f070031;
	public static final int abc_list_focused_holo /* 2131165234 */ = 0x7f070032;
	public static final int abc_list_longpressed_holo /* 2131165235 */ = 0x7f070033;
	public static final int abc_list_pressed_holo_dark /* 2131165236 */ = 0x7f070034;
	public static final int abc_list_pressed_holo_light /* 2131165237 */ = 0x7f070035;
	public static final int abc_list_selector_background_transition_holo_dark /* 2131165238 */ = 0x7f070036;
	public static final int abc_list_selector_background_transition_holo_light /* 2131165239 */ = 0x7f070037;
	public static final int abc_list_selector_disabled_holo_dark /* 2131165240 */ = 0x7f070038;
	public static final int abc_list_selector_disabled_holo_light /* 2131165241 */ = 0x7f070039;
	public static final int abc_list_selector_holo_dark /* 2131165242 */ = 0x7f07003a;
	public static final int abc_list_selector_holo_light /* 2131165243 */ = 0x7f07003b;
	public static final int abc_menu_hardkey_panel_mtrl_mult /* 2131165244 */ = 0x7f07003c;
	public static final int abc_popup_background_mtrl_mult /* 2131165245 */ = 0x7f07003d;
	public static final int abc_ratingbar_indicator_material /* 2131165246 */ = 0x7f07003e;
	public static final int abc_ratingbar_material /* 2131165247 */ = 0x7f07003f;
	public static final int abc_ratingbar_small_material /* 2131165248 */ = 0x7f070040;
	public static final int abc_scrubber_control_off_mtrl_alpha /* 2131165249 */ = 0x7f070041;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 /* 2131165250 */ = 0x7f070042;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 /* 2131165251 */ = 0x7f070043;
	public static final int abc_scrubber_primary_mtrl_alpha /* 2131165252 */ = 0x7f070044;
	public static final int abc_scrubber_track_mtrl_alpha /* 2131165253 */ = 0x7f070045;
	public static final int abc_seekbar_thumb_material /* 2131165254 */ = 0x7f070046;
	public static final int abc_seekbar_tick_mark_material /* 2131165255 */ = 0x7f070047;
	public static final int abc_seekbar_track_material /* 2131165256 */ = 0x7f070048;
	public static final int abc_spinner_mtrl_am_alpha /* 2131165257 */ = 0x7f070049;
	public static final int abc_spinner_textfield_background_material /* 2131165258 */ = 0x7f07004a;
	public static final int abc_switch_thumb_material /* 2131165259 */ = 0x7f07004b;
	public static final int abc_switch_track_mtrl_alpha /* 2131165260 */ = 0x7f07004c;
	public static final int abc_tab_indicator_material /* 2131165261 */ = 0x7f07004d;
	public static final int abc_tab_indicator_mtrl_alpha /* 2131165262 */ = 0x7f07004e;
	public static final int abc_text_cursor_material /* 2131165263 */ = 0x7f07004f;
	public static final int abc_text_select_handle_left_mtrl_dark /* 2131165264 */ = 0x7f070050;
	public static final int abc_text_select_handle_left_mtrl_light /* 2131165265 */ = 0x7f070051;
	public static final int abc_text_select_handle_middle_mtrl_dark /* 2131165266 */ = 0x7f070052;
	public static final int abc_text_select_handle_middle_mtrl_light /* 2131165267 */ = 0x7f070053;
	public static final int abc_text_select_handle_right_mtrl_dark /* 2131165268 */ = 0x7f070054;
	public static final int abc_text_select_handle_right_mtrl_light /* 2131165269 */ = 0x7f070055;
	public static final int abc_textfield_activated_mtrl_alpha /* 2131165270 */ = 0x7f070056;
	public static final int abc_textfield_default_mtrl_alpha /* 2131165271 */ = 0x7f070057;
	public static final int abc_textfield_search_activated_mtrl_alpha /* 2131165272 */ = 0x7f070058;
	public static final int abc_textfield_search_default_mtrl_alpha /* 2131165273 */ = 0x7f070059;
	public static final int abc_textfield_search_material /* 2131165274 */ = 0x7f07005a;
	public static final int abc_vector_test /* 2131165275 */ = 0x7f07005b;
	public static final int avd_hide_password /* 2131165276 */ = 0x7f07005c;
	public static final int avd_show_password /* 2131165277 */ = 0x7f07005d;
	/**
	 * The sequence has a gap here. The line above ends at 0x7f07005d and this one is 0x7f070061,
	 * so 0x5e through 0x60 have no field in this class, and lookups must not assume every value in
	 * the range has a name.
	 */
	public static final int btn_checkbox_checked_mtrl /* 2131165281 */ = 0x7f070061;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation /* 2131165282 */ = 0x7f070062;
	public static final int btn_checkbox_unchecked_mtrl /* 2131165283 */ = 0x7f070063;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation /* 2131165284 */ = 0x7f070064;
	public static final int btn_radio_off_mtrl /* 2131165285 */ = 0x7f070065;
	public static final int btn_radio_off_to_on_mtrl_animation /* 2131165286 */ = 0x7f070066;
	public static final int btn_radio_on_mtrl /* 2131165287 */ = 0x7f070067;
	public static final int btn_radio_on_to_off_mtrl_animation /* 2131165288 */ = 0x7f070068;
	/**
	 * Another gap: the low bits jump from 0x68 on the line above to 0x7c here, so 0x69 through
	 * 0x7b are unnamed.
	 */
	public static final int design_bottom_navigation_item_background /* 2131165308 */ = 0x7f07007c;
	public static final int design_fab_background /* 2131165309 */ = 0x7f07007d;
	public static final int design_ic_visibility /* 2131165310 */ = 0x7f07007e;
	public static final int design_ic_visibility_off /* 2131165311 */ = 0x7f07007f;
	/**
	 * This field is a blank final, declared without an initialiser and assigned 0x7f070080 by the
	 * static block, which is the slot between 0x7f07007f above and 0x7f070081 below. Unlike its
	 * neighbours it is not a constant expression. It cannot be a switch case label or an
	 * annotation value, and a read from another class is a real field access that first triggers
	 * initialisation of this class.
	 */
	public static final int design_password_eye;
	public static final int design_snackbar_background /* 2131165313 */ = 0x7f070081;
	public static final int ic_mtrl_checked_circle /* 2131165319 */ = 0x7f070087;
	public static final int ic_mtrl_chip_checked_black /* 2131165320 */ = 0x7f070088;
	public static final int ic_mtrl_chip_checked_circle /* 2131165321 */ = 0x7f070089;
	public static final int ic_mtrl_chip_close_circle /* 2131165322 */ = 0x7f07008a;
	public static final int material_ic_calendar_black_24dp /* 2131165327 */ = 0x7f07008f;
	public static final int material_ic_clear_black_24dp /* 2131165328 */ = 0x7f070090;
	public static final int material_ic_edit_black_24dp /* 2131165329 */ = 0x7f070091;
	public static final int material_ic_keyboard_arrow_left_black_24dp /* 2131165330 */ = 0x7f070092;
	public static final int material_ic_keyboard_arrow_right_black_24dp /* 2131165331 */ = 0x7f070093;
	public static final int material_ic_menu_arrow_down_black_24dp /* 2131165332 */ = 0x7f070094;
	public static final int material_ic_menu_arrow_up_black_24dp /* 2131165333 */ = 0x7f070095;
	public static final int mtrl_dialog_background /* 2131165334 */ = 0x7f070096;
	/**
	 * This field and the next follow the same blank-final pattern and take 0x7f070097 and
	 * 0x7f070098 from the static block. They fill the gap between 0x7f070096 on the line above and
	 * 0x7f070099 two lines below.
	 */
	public static final int mtrl_dropdown_arrow;
	public static final int mtrl_ic_arrow_drop_down;
	public static final int mtrl_ic_arrow_drop_up /* 2131165337 */ = 0x7f070099;
	/**
	 * Assigned 0x7f07009a in the static block, between the values on the lines around it, and like
	 * the other blank finals usable only as an ordinary runtime value.
	 */
	public static final int mtrl_ic_cancel;
	public static final int mtrl_ic_error /* 2131165339 */ = 0x7f07009b;
	public static final int mtrl_popupmenu_background /* 2131165340 */ = 0x7f07009c;
	public static final int mtrl_popupmenu_background_dark /* 2131165341 */ = 0x7f07009d;
	public static final int mtrl_tabs_default_indicator /* 2131165342 */ = 0x7f07009e;
	/**
	 * The last of the five blank finals, assigned 0x7f07009f, which sits between 0x7f07009e above
	 * and 0x7f0700a0 below.
	 */
	public static final int navigation_empty_icon;
	public static final int notification_action_background /* 2131165344 */ = 0x7f0700a0;
	public static final int notification_bg /* 2131165345 */ = 0x7f0700a1;
	public static final int notification_bg_low /* 2131165346 */ = 0x7f0700a2;
	public static final int notification_bg_low_normal /* 2131165347 */ = 0x7f0700a3;
	public static final int notification_bg_low_pressed /* 2131165348 */ = 0x7f0700a4;
	public static final int notification_bg_normal /* 2131165349 */ = 0x7f0700a5;
	public static final int notification_bg_normal_pressed /* 2131165350 */ = 0x7f0700a6;
	public static final int notification_icon_background /* 2131165351 */ = 0x7f0700a7;
	public static final int notification_template_icon_bg /* 2131165352 */ = 0x7f0700a8;
	public static final int notification_template_icon_low_bg /* 2131165353 */ = 0x7f0700a9;
	public static final int notification_tile_bg /* 2131165354 */ = 0x7f0700aa;
	public static final int notify_panel_notification_icon_bg /* 2131165355 */ = 0x7f0700ab;
	/**
	 * Gap of four: the line above ends at 0x7f0700ab and this one is 0x7f0700b0, so 0xac through
	 * 0xaf are unnamed here.
	 */
	public static final int test_custom_background /* 2131165360 */ = 0x7f0700b0;
	public static final int tooltip_frame_dark /* 2131165361 */ = 0x7f0700b1;
	/**
	 * Highest value in the class, 0x7f0700b2 (2131165362), while the lowest is 0x7f070006. Every
	 * id lies in that span, below Integer.MAX_VALUE, so all of them are positive ints.
	 */
	public static final int tooltip_frame_light /* 2131165362 */ = 0x7f0700b2;

	static {
		// Runs once during class initialisation, before any of the five blank finals can be read.
		// Java requires each blank static final to be definitely assigned exactly once here, so
		// dropping a line or assigning a field twice is a compile error. The trailing comment is
		// again the decimal form: 0x80 is 128, and 2131165184 plus 128 is 2131165312.
		design_password_eye /* 2131165312 */ = 0x7f070080;
		mtrl_dropdown_arrow /* 2131165335 */ = 0x7f070097;
		// None of these assignments reads another field, so their order within the block does not
		// affect the results. Here 0x98 is 152, and 2131165184 plus 152 gives 2131165336.
		mtrl_ic_arrow_drop_down /* 2131165336 */ = 0x7f070098;
		mtrl_ic_cancel /* 2131165338 */ = 0x7f07009a;
		// Final assignment in the block: 0x9f is 159, so 2131165184 plus 159 gives 2131165343,
		// which matches the comment.
		navigation_empty_icon /* 2131165343 */ = 0x7f07009f;
	}
}
