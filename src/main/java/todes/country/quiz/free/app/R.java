package todes.country.quiz.free.app;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int padding_large=0x7f040002;
        public static final int padding_medium=0x7f040001;
        public static final int padding_small=0x7f040000;
    }
    public static final class drawable {
        public static final int africa=0x7f020000;
        public static final int africa_presed=0x7f020001;
        public static final int america=0x7f020002;
        public static final int america_presed=0x7f020003;
        public static final int asia=0x7f020004;
        public static final int asia_presed=0x7f020005;
        public static final int au=0x7f020006;
        public static final int background=0x7f020007;
        public static final int bonus_00=0x7f020008;
        public static final int bonus_01=0x7f020009;
        public static final int bonus_02=0x7f02000a;
        public static final int bonus_03=0x7f02000b;
        public static final int button=0x7f02000c;
        public static final int button_pressed=0x7f02000d;
        public static final int button_selector=0x7f02000e;
        public static final int capitals=0x7f02000f;
        public static final int capitals_presed=0x7f020010;
        public static final int checkbox=0x7f020011;
        public static final int checkbox_select=0x7f020012;
        public static final int countries=0x7f020013;
        public static final int countries_presed=0x7f020014;
        public static final int country_quiz_flags_q=0x7f020015;
        public static final int europe=0x7f020016;
        public static final int europe_presed=0x7f020017;
        public static final int exit=0x7f020018;
        public static final int exit_presed=0x7f020019;
        public static final int flag=0x7f02001a;
        public static final int flags=0x7f02001b;
        public static final int flags_presed=0x7f02001c;
        public static final int focus=0x7f02003a;
        public static final int help=0x7f02001d;
        public static final int help_presed=0x7f02001e;
        public static final int high_score=0x7f02001f;
        public static final int high_score_presed=0x7f020020;
        public static final int ic_action_search=0x7f020021;
        public static final int ic_launcher=0x7f020022;
        public static final int image_focus=0x7f020023;
        public static final int lifes00=0x7f020024;
        public static final int lifes01=0x7f020025;
        public static final int lifes02=0x7f020026;
        public static final int lifes03=0x7f020027;
        public static final int lifes04=0x7f020028;
        public static final int lifes05=0x7f020029;
        public static final int lifes06=0x7f02002a;
        public static final int lifes07=0x7f02002b;
        public static final int music_off=0x7f02002c;
        public static final int music_on=0x7f02002d;
        public static final int new_game=0x7f02002e;
        public static final int new_game_presed=0x7f02002f;
        public static final int next=0x7f020030;
        public static final int next_presed=0x7f020031;
        public static final int oceania=0x7f020032;
        public static final int oceania_presed=0x7f020033;
        public static final int shadow=0x7f020034;
        public static final int sound_off=0x7f020035;
        public static final int sound_on=0x7f020036;
        public static final int text_selector=0x7f020037;
        public static final int vibro_off=0x7f020038;
        public static final int vibro_on=0x7f020039;
    }
    public static final class id {
        public static final int ANSWERS=0x7f070009;
        public static final int ANSWER_BUTTON_1=0x7f07000b;
        public static final int ANSWER_BUTTON_2=0x7f07000c;
        public static final int ANSWER_BUTTON_3=0x7f07000d;
        public static final int ANSWER_BUTTON_4=0x7f07000e;
        public static final int ANSWER_IMAGE_1=0x7f070012;
        public static final int ANSWER_IMAGE_2=0x7f070013;
        public static final int ANSWER_IMAGE_3=0x7f070014;
        public static final int ANSWER_IMAGE_4=0x7f070015;
        public static final int BONUS=0x7f07000f;
        public static final int BONUS_IMAGE=0x7f070010;
        public static final int CLEAR=0x7f07001b;
        public static final int CURRENT_SCORE=0x7f070004;
        public static final int DATE=0x7f070019;
        public static final int HIGH_SCORE=0x7f070002;
        public static final int LIFES=0x7f070006;
        public static final int NAME=0x7f070018;
        public static final int QUESTION=0x7f070008;
        public static final int SCORE=0x7f07001a;
        public static final int adView=0x7f070011;
        public static final int africa_checkbox=0x7f070028;
        public static final int africa_checkbox_text=0x7f070029;
        public static final int america_checkbox=0x7f07002a;
        public static final int america_checkbox_text=0x7f07002b;
        public static final int asia_checkbox=0x7f07002c;
        public static final int asia_checkbox_text=0x7f07002d;
        public static final int capital_checkbox=0x7f070035;
        public static final int capital_checkbox_text=0x7f070036;
        public static final int checkBox1=0x7f070020;
        public static final int country_checkbox=0x7f070037;
        public static final int country_checkbox_text=0x7f070038;
        public static final int current_score=0x7f070003;
        public static final int europe_checkbox=0x7f07002e;
        public static final int europe_checkbox_text=0x7f07002f;
        public static final int exit_button=0x7f070022;
        public static final int flag=0x7f07001c;
        public static final int flags_checkbox=0x7f070033;
        public static final int flags_checkbox_text=0x7f070034;
        public static final int game_type=0x7f070007;
        public static final int help_button=0x7f070021;
        public static final int high_score=0x7f070001;
        public static final int high_score_button=0x7f07001f;
        public static final int imageFlag=0x7f07000a;
        public static final int infobaza=0x7f070000;
        public static final int lifes=0x7f070005;
        public static final int linearLayout1=0x7f070027;
        public static final int menu=0x7f07001d;
        public static final int menu_settings=0x7f070023;
        public static final int music_button=0x7f070024;
        public static final int new_game_button=0x7f07001e;
        public static final int next_button=0x7f070039;
        public static final int oceania_checkbox=0x7f070030;
        public static final int oceania_checkbox_text=0x7f070031;
        public static final int scrollView1=0x7f070017;
        public static final int sound_button=0x7f070025;
        public static final int start_button=0x7f070032;
        public static final int textView1=0x7f070016;
        public static final int vibro_button=0x7f070026;
    }
    public static final class layout {
        public static final int capitals_and_countries=0x7f030000;
        public static final int flags=0x7f030001;
        public static final int help_layout=0x7f030002;
        public static final int high_score_layout=0x7f030003;
        public static final int main_menu=0x7f030004;
        public static final int score1=0x7f030005;
        public static final int select_parts=0x7f030006;
        public static final int select_type=0x7f030007;
    }
    public static final class string {
        public static final int Bonus=0x7f060007;
        public static final int HIGH_SCORE=0x7f060004;
        public static final int LIFES=0x7f060006;
        public static final int SCORE=0x7f060005;
        public static final int admob_publisher_id=0x7f060008;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
        public static final int menu_settings=0x7f060002;
        public static final int title_activity_main=0x7f060003;
    }
    public static final class style {
        public static final int AppTheme=0x7f050001;
        public static final int ShadowText=0x7f050000;
    }
}
