/*
 * Gathers view id numbers as public static final int fields so other classes can refer to them as
 * ViewIds.name, as CategoryTagNavigationActivity does with grid_item_data. The fields from about
 * through drawer take their values from the app's generated R.id class, and the fields after them
 * are fixed integer literals.
 */
package com.braverex.polydata.components;

/**
 * Declared final and holding only static fields, so code reads its values through the class name
 * and needs no instance.
 */
public final class ViewIds {

    /**
     * Each field in this block mirrors the R.id entry of the same name, so its number follows the
     * resource build: renumbering ids in the resources changes it here without editing this file,
     * and removing the id from the resources stops this line from compiling.
     */
    public static final int about = com.braverex.polydata.R.id.about;
    public static final int apply = com.braverex.polydata.R.id.apply;
    public static final int aboutLayout = com.braverex.polydata.R.id.aboutLayout;
    public static final int cancel = com.braverex.polydata.R.id.cancel;
    public static final int categories = com.braverex.polydata.R.id.categories;
    public static final int categoriesLayout = com.braverex.polydata.R.id.categoriesLayout;
    public static final int staggeredGridView = com.braverex.polydata.R.id.staggeredGridView;
    public static final int listView = com.braverex.polydata.R.id.listView;
    /**
     * Used as the key for View.getTag in CategoryTagNavigationActivity.onGridClick, which reads
     * the item position stored under it; View.setTag with an int key rejects keys that are not
     * application resource ids, so this key has to stay one.
     */
    public static final int grid_item_data = com.braverex.polydata.R.id.grid_item_data;
    public static final int category = com.braverex.polydata.R.id.category;
    public static final int tag_title = com.braverex.polydata.R.id.tag_title;
    public static final int tag_count = com.braverex.polydata.R.id.tag_count;
    public static final int image_count = com.braverex.polydata.R.id.image_count;
    public static final int gallery_title = com.braverex.polydata.R.id.gallery_title;
    public static final int tags = com.braverex.polydata.R.id.tags;
    public static final int tagsLayout = com.braverex.polydata.R.id.tagsLayout;
    public static final int top = com.braverex.polydata.R.id.top;
    public static final int passwordInput = com.braverex.polydata.R.id.passwordInput;
    /**
     * rank_dialog_button, ratingBar1, totalVotes and star1Txt to star5Txt resolve through R.id
     * like the fields above, unlike imageViewStar1 to imageViewStar5 further down, which are
     * literals and do not follow the resource build.
     */
    public static final int rank_dialog_button = com.braverex.polydata.R.id.rank_dialog_button;
    public static final int ratingBar1 = com.braverex.polydata.R.id.ratingBar1;
    public static final int totalVotes = com.braverex.polydata.R.id.totalVotes;    
    public static final int star1Txt = com.braverex.polydata.R.id.star1Txt;
    public static final int star2Txt = com.braverex.polydata.R.id.star2Txt;
    public static final int star3Txt = com.braverex.polydata.R.id.star3Txt;
    public static final int star4Txt = com.braverex.polydata.R.id.star4Txt;
    public static final int star5Txt = com.braverex.polydata.R.id.star5Txt;
    public static final int progress_spinner = com.braverex.polydata.R.id.progress_spinner;
    public static final int topLayout = com.braverex.polydata.R.id.topLayout;
    public static final int settings = com.braverex.polydata.R.id.settings;
    public static final int settingsLayout = com.braverex.polydata.R.id.settingsLayout;
    public static final int favorites = com.braverex.polydata.R.id.favorites;
    public static final int favoritesLayout = com.braverex.polydata.R.id.favoritesLayout;
    public static final int downloadPath = com.braverex.polydata.R.id.downloadPath;
    public static final int layoutList = com.braverex.polydata.R.id.layoutList;
    public static final int layoutGrid = com.braverex.polydata.R.id.layoutGrid;
    public static final int viewGallery = com.braverex.polydata.R.id.viewGallery;
    public static final int viewSingle = com.braverex.polydata.R.id.viewSingle;
    public static final int drawer = com.braverex.polydata.R.id.drawer;
    /**
     * From webView to the end each id is an integer literal, so it does not follow the resource
     * build: a findViewById or tag lookup with one of these finds a view only while that view's
     * actual id equals the number written here.
     */
    public static final int webView = 2131624044;
    public static final int action0 = 2131624060;
    public static final int action_bar = 2131624005;
    /**
     * action_bar_activity_content, action_bar_spinner, action_menu_divider and
     * action_menu_presenter hold four consecutive values, 2131623936 to 2131623939, yet sit apart
     * in this alphabetical list, so the order of the fields says nothing about the order of their
     * values.
     */
    public static final int action_bar_activity_content = 2131623936;
    public static final int action_bar_container = 2131624004;
    public static final int action_bar_root = 2131624000;
    public static final int action_bar_spinner = 2131623937;
    public static final int action_bar_subtitle = 2131623974;
    public static final int action_bar_title = 2131623973;
    public static final int action_context_bar = 2131624006;
    public static final int action_divider = 2131624064;
    public static final int action_menu_divider = 2131623938;
    public static final int action_menu_presenter = 2131623939;
    public static final int action_mode_bar = 2131624002;
    public static final int action_mode_bar_stub = 2131624001;
    public static final int action_mode_close_button = 2131623975;
    public static final int activity_chooser_view_content = 2131623976;
    public static final int adjust_height = 2131623965;
    public static final int adjust_width = 2131623966;
    public static final int adsLayout = 2131624024;
    public static final int alertTitle = 2131623988;
    public static final int always = 2131623967;
    public static final int app_market = 2131624056;
    public static final int app_market_url = 2131624057;
    public static final int beginning = 2131623962;
    public static final int bugs_features = 2131624058;
    public static final int buttonPanel = 2131623983;
    public static final int cancel_action = 2131624061;
    public static final int checkbox = 2131623997;
    public static final int chronometer = 2131624067;
    public static final int collapseActionView = 2131623968;
    public static final int container = 2131624023;
    public static final int content = 2131624073;
    public static final int contentPanel = 2131623989;
    public static final int custom = 2131623995;
    public static final int customPanel = 2131623994;
    public static final int decor_content_parent = 2131624003;
    public static final int default_activity_button = 2131623979;
    public static final int disableHome = 2131623950;
    public static final int drawerContent = 2131624045;
    public static final int edit_query = 2131624007;
    public static final int end = 2131623963;
    public static final int end_padder = 2131624072;
    public static final int expand_activities_button = 2131623977;
    public static final int expanded_menu = 2131623996;
    public static final int home = 2131623941;
    public static final int homeAsUp = 2131623951;
    public static final int icon = 2131623981;
    public static final int ifRoom = 2131623969;
    public static final int image = 2131623978;
    public static final int imageView = 2131624040;
    public static final int imageView2 = 2131624053;
    /**
     * Values fall by 3 from imageViewStar1 at 2131624094 to imageViewStar5 at 2131624082, the
     * reverse of their name order, so each star has to be looked up by its own field rather than
     * by adding an offset to imageViewStar1.
     */
    public static final int imageViewStar1 = 2131624094;
    public static final int imageViewStar2 = 2131624091;
    public static final int imageViewStar3 = 2131624088;
    public static final int imageViewStar4 = 2131624085;
    public static final int imageViewStar5 = 2131624082;
    public static final int info = 2131624071;
    public static final int item_touch_helper_previous_elevation = 2131623942;
    public static final int left_drawer = 2131624025;
    public static final int line1 = 2131624065;
    public static final int line3 = 2131624069;
    public static final int linearLayout = 2131624026;
    public static final int listMode = 2131623947;
    public static final int list_item = 2131623980;
    public static final int loginImage = 2131624052;
    public static final int main_url = 2131624054;
    public static final int media_actions = 2131624063;
    public static final int middle = 2131623964;
    public static final int multiply = 2131623957;
    public static final int never = 2131623970;
    public static final int none = 2131623952;
    public static final int normal = 2131623948;
    public static final int parentPanel = 2131623985;
    public static final int progress_circular = 2131623943;
    public static final int progress_horizontal = 2131623944;
    public static final int radio = 2131623999;
    public static final int screen = 2131623958;
    public static final int scrollIndicatorDown = 2131623993;
    public static final int scrollIndicatorUp = 2131623990;
    public static final int scrollView = 2131623991;
    public static final int scrollView1 = 2131624079;
    public static final int scrollView2 = 2131624048;
    public static final int search_badge = 2131624009;
    public static final int search_bar = 2131624008;
    public static final int search_button = 2131624010;
    public static final int search_close_btn = 2131624015;
    public static final int search_edit_frame = 2131624011;
    public static final int search_go_btn = 2131624017;
    public static final int search_mag_icon = 2131624012;
    public static final int search_plate = 2131624013;
    public static final int search_src_text = 2131624014;
    public static final int search_voice_btn = 2131624018;
    public static final int select_dialog_listview = 2131624019;
    public static final int shortcut = 2131623998;
    public static final int showCustom = 2131623953;
    public static final int showHome = 2131623954;
    public static final int showTitle = 2131623955;
    public static final int spacer = 2131623984;
    public static final int split_action_bar = 2131623945;
    public static final int src_atop = 2131623959;
    public static final int src_in = 2131623960;
    public static final int src_over = 2131623961;
    public static final int status_bar_latest_event_content = 2131624062;
    public static final int submit_area = 2131624016;
    public static final int support_email = 2131624059;
    public static final int tabMode = 2131623949;
    /**
     * tableRow1 to tableRow5 rise by 3, from 2131624081 to 2131624093, and each sits one below a
     * star image: tableRow1 is 2131624081 against imageViewStar5 at 2131624082, and tableRow5 is
     * 2131624093 against imageViewStar1 at 2131624094; this pairing is only a property of these
     * numbers and gives no rule to compute one id from another.
     */
    public static final int tableRow1 = 2131624081;
    public static final int tableRow2 = 2131624084;
    public static final int tableRow3 = 2131624087;
    public static final int tableRow4 = 2131624090;
    public static final int tableRow5 = 2131624093;
    public static final int text = 2131624070;
    public static final int text2 = 2131624068;
    public static final int textSpacerNoButtons = 2131623992;
    public static final int textView2 = 2131624049;
    public static final int textView3 = 2131624050;
    public static final int time = 2131624066;
    public static final int title = 2131623982;
    public static final int title_template = 2131623987;
    public static final int toolbar = 2131624046;
    public static final int toolbarPlaceholder = 2131624021;
    public static final int topPanel = 2131623986;
    public static final int twitter_link = 2131624055;
    public static final int up = 2131623946;
    public static final int useLogo = 2131623956;
    public static final int withText = 2131623971;
    public static final int wrap_content = 2131623972;
    
    
}
