package com.qihoo.gamecenter.sdk.demop;

public final class R {
    public static final class array {
        public static final int test_mode=0x7f060000;
    }
    public static final class attr {
    }
    public static final class color {
        /**  基本信息字体颜色   */
        public static final int demo_base_info=0x7f040000;
        /**  按钮字体颜色  */
        public static final int demo_btn_text=0x7f040001;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int layout_border=0x7f020002;
    }
    public static final class id {
        /**  防沉迷按钮  */
        public static final int btn_anti_addiction_query=0x7f08001f;
        /**  进入社区按钮  */
        public static final int btn_bbs=0x7f08001d;
        /**   定额支付背景透明按钮  */
        public static final int btn_fixed_pay_bg_visible=0x7f08001b;
        /**  横屏流程测试按钮  */
        public static final int btn_landscape_flow_test=0x7f080016;
        /**  横屏显示所有按钮按钮  */
        public static final int btn_landscape_show_all=0x7f080014;
        public static final int btn_login=0x7f080002;
        /**  非定额支付背景透明按钮  */
        public static final int btn_not_fixed_pay_bg_visible=0x7f08001c;
        public static final int btn_pay=0x7f080011;
        /**  竖屏流程测试按钮  */
        public static final int btn_portrait_flow_test=0x7f080015;
        /**  竖屏显示所有按钮  */
        public static final int btn_portrait_show_all=0x7f080013;
        /**   退出游戏 */
        public static final int btn_quit=0x7f080020;
        /**  实名注册按钮  */
        public static final int btn_real_name_register=0x7f08001e;
        /**  切换账号按钮  */
        public static final int btn_switch_account=0x7f08001a;
        /**   获取token信息 */
        public static final int login_result_token=0x7f080018;
        /**  获取用户信息  */
        public static final int login_result_userinfo=0x7f080019;
        /**  获取SDK版本信息  */
        public static final int sdk_ver=0x7f080017;
        public static final int sign_text=0x7f080012;
        public static final int value_access_token=0x7f080003;
        public static final int value_amount=0x7f080006;
        public static final int value_app_channel=0x7f080001;
        public static final int value_app_ext_1=0x7f08000e;
        public static final int value_app_ext_2=0x7f08000f;
        public static final int value_app_key=0x7f080000;
        public static final int value_app_name=0x7f08000b;
        public static final int value_app_order_id=0x7f080010;
        public static final int value_app_user_id=0x7f08000d;
        public static final int value_app_user_name=0x7f08000c;
        public static final int value_exchange_rate=0x7f080007;
        public static final int value_notify_uri=0x7f08000a;
        public static final int value_private_key=0x7f080005;
        public static final int value_product_id=0x7f080009;
        public static final int value_product_name=0x7f080008;
        public static final int value_qihoo_user_id=0x7f080004;
    }
    public static final class layout {
        /**  流程测试登录Activity  */
        public static final int flow_test_login_activity=0x7f030000;
        /**  流程测试支付Activity  */
        public static final int flow_test_pay_activity=0x7f030001;
        /**  SDK Demo启动页面  */
        public static final int sdk_main_activity=0x7f030002;
        /**  显示全部操作页面  */
        public static final int sdk_show_all_activity=0x7f030003;
    }
    public static final class string {
        public static final int access_token=0x7f050020;
        public static final int access_token_invalid=0x7f05000c;
        public static final int amount=0x7f050025;
        public static final int anti_addiction_query=0x7f05003b;
        public static final int anti_addiction_query_exception=0x7f05003f;
        public static final int anti_addiction_query_hint=0x7f05003a;
        public static final int anti_addiction_query_result_0=0x7f05003c;
        public static final int anti_addiction_query_result_1=0x7f05003d;
        public static final int anti_addiction_query_result_2=0x7f05003e;
        public static final int app_channel=0x7f050024;
        public static final int app_ext_1=0x7f05002d;
        public static final int app_ext_2=0x7f05002e;
        public static final int app_key=0x7f050022;
        public static final int app_order_id=0x7f05002f;
        public static final int app_user_id=0x7f050029;
        public static final int app_user_name=0x7f050028;
        public static final int bbs_btn=0x7f050041;
        public static final int bbs_label=0x7f050042;
        public static final int bbs_post=0x7f050047;
        public static final int bind=0x7f05001c;
        public static final int bind_phone_num=0x7f05001b;
        public static final int channel=0x7f050005;
        public static final int compay_name=0x7f050058;
        public static final int compay_name_hint=0x7f050059;
        public static final int consume_code=0x7f050050;
        public static final int consume_code_hint=0x7f050051;
        public static final int cp_id=0x7f05004c;
        public static final int cp_id_hint=0x7f05004d;
        public static final int cp_service_id=0x7f05004e;
        public static final int cp_service_id_hint=0x7f05004f;
        public static final int cp_sign=0x7f050056;
        public static final int cp_sign_hint=0x7f050057;
        public static final int customer_service=0x7f05001e;
        public static final int customer_service_center=0x7f05001d;
        public static final int data_format_error=0x7f050048;
        public static final int demo_app_name=0x7f050000;
        public static final int demo_pay_app_ext1=0x7f050034;
        public static final int demo_pay_app_ext2=0x7f050035;
        public static final int demo_pay_app_name=0x7f050031;
        public static final int demo_pay_app_user_name=0x7f050032;
        public static final int demo_pay_product_name=0x7f050033;
        public static final int exchange_rate=0x7f050026;
        public static final int fee_type=0x7f05004a;
        public static final int fee_type_hint=0x7f05004b;
        public static final int fid=0x7f050052;
        public static final int fid_hint=0x7f050053;
        /**   定额支付  */
        public static final int fixed_pay=0x7f050011;
        public static final int fixed_pay_bg_visible=0x7f050010;
        public static final int fixed_pay_portrait=0x7f050014;
        public static final int flow_test=0x7f05001a;
        public static final int game_exit_cancel=0x7f050046;
        public static final int game_exit_msg=0x7f050044;
        public static final int game_exit_ok=0x7f050045;
        public static final int game_exit_title=0x7f050043;
        public static final int get_sdk_info=0x7f050040;
        public static final int get_token_fail=0x7f050036;
        public static final int get_user_fail=0x7f050037;
        public static final int get_user_info_message=0x7f05000b;
        public static final int get_user_info_title=0x7f05000a;
        public static final int landscape_flow_test=0x7f050019;
        public static final int landscape_show_all=0x7f050002;
        public static final int login=0x7f050009;
        public static final int login_hint=0x7f050008;
        public static final int nologin=0x7f050007;
        public static final int not_fixed_pay=0x7f050013;
        public static final int not_fixed_pay_bg_visible=0x7f050012;
        public static final int notify_uri=0x7f05002c;
        public static final int package_id=0x7f050054;
        public static final int package_id_hint=0x7f050055;
        public static final int pay=0x7f050030;
        public static final int pay_callback_toast=0x7f050015;
        public static final int portrait_flow_test=0x7f050018;
        public static final int portrait_show_all=0x7f050001;
        public static final int private_key=0x7f050023;
        public static final int product_id=0x7f05002b;
        public static final int product_name=0x7f05002a;
        public static final int qihoo_user_id=0x7f050021;
        public static final int quit=0x7f050017;
        public static final int quit_game=0x7f050016;
        /**  实名注册  */
        public static final int real_name_reg=0x7f050038;
        public static final int real_name_reg_hint=0x7f050039;
        public static final int response_type=0x7f05001f;
        public static final int sdk_update_btn=0x7f050049;
        public static final int sdk_ver=0x7f050004;
        public static final int show_all=0x7f050003;
        /**  切换账号  */
        public static final int switch_account=0x7f05000f;
        public static final int switch_account_hint=0x7f05000e;
        public static final int test_app_name=0x7f050027;
        public static final int uninitiated=0x7f050006;
        public static final int user_login_cancelled=0x7f05000d;
    }
    public static final class style {
        public static final int demo_btn=0x7f070001;
        public static final int demo_layout=0x7f070000;
        public static final int demo_long_btn=0x7f070003;
        public static final int demo_text=0x7f070002;
        /**   流程测试相关自定义 样式 */
        public static final int flow_test_pay_border_layout=0x7f070005;
        public static final int flow_test_pay_edittext=0x7f070007;
        public static final int flow_test_pay_layout=0x7f070004;
        public static final int flow_test_pay_textview=0x7f070006;
    }
}
