/*
 * Turns a layout identifier plus an inflated root view into the matching binding object, and
 * answers the reverse and name lookups that go with it. getDataBinder first translates the
 * incoming R.layout value into a dense local number from 1 to 51 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the exact
 * "layout/<name>_0" string for that layout, and constructs the binding class for it. getLayoutId
 * goes the other way, from tag string to R.layout value, through InnerLayoutIdLookup, and
 * convertBrIdToString maps small integers to names through InnerBrLookup. All three tables are
 * static, filled once by static initializers and only read afterwards, and they must list the same
 * 51 layouts for the forward and reverse lookups to agree.
 */
package com.milemex.mall;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.milemex.mall.databinding.ActivityAddAddressBindingImpl;
import com.milemex.mall.databinding.ActivityAddEducationExperienceBindingImpl;
import com.milemex.mall.databinding.ActivityAddFamilyMemberBindingImpl;
import com.milemex.mall.databinding.ActivityAddWorkExperienceBindingImpl;
import com.milemex.mall.databinding.ActivityChangeInfoBindingImpl;
import com.milemex.mall.databinding.ActivityChooseHeadingBindingImpl;
import com.milemex.mall.databinding.ActivityChooseTimeBindingImpl;
import com.milemex.mall.databinding.ActivityCommitOrderBindingImpl;
import com.milemex.mall.databinding.ActivityEditBaseInfoBindingImpl;
import com.milemex.mall.databinding.ActivityEditExternalParttimeJobBindingImpl;
import com.milemex.mall.databinding.ActivityEditManagerBindingImpl;
import com.milemex.mall.databinding.ActivityEditOpenCompanyBindingImpl;
import com.milemex.mall.databinding.ActivityEditReceiveOrgProcessBindingImpl;
import com.milemex.mall.databinding.ActivityEditWelfareMemberBindingImpl;
import com.milemex.mall.databinding.ActivityEnterpriseWelfareBindingImpl;
import com.milemex.mall.databinding.ActivityFadingWelfareBindingImpl;
import com.milemex.mall.databinding.ActivityFeichangguiWelfareBindingImpl;
import com.milemex.mall.databinding.ActivityFmhSettingBindingImpl;
import com.milemex.mall.databinding.ActivityGiveDouBindingImpl;
import com.milemex.mall.databinding.ActivityGonghuiWelfareBindingImpl;
import com.milemex.mall.databinding.ActivityGoodsDetailsBindingImpl;
import com.milemex.mall.databinding.ActivityGudingWelfareBindingImpl;
import com.milemex.mall.databinding.ActivityGuideBindingImpl;
import com.milemex.mall.databinding.ActivityHelpAndFacebackBindingImpl;
import com.milemex.mall.databinding.ActivityLinkmanBindingImpl;
import com.milemex.mall.databinding.ActivityLoginPageBindingImpl;
import com.milemex.mall.databinding.ActivityMingHuiZhuangStoreBindingImpl;
import com.milemex.mall.databinding.ActivityMultilevelListBindingImpl;
import com.milemex.mall.databinding.ActivityMyFacebackBindingImpl;
import com.milemex.mall.databinding.ActivityMyWelfareBindingImpl;
import com.milemex.mall.databinding.ActivityOrderDetailsBindingImpl;
import com.milemex.mall.databinding.ActivityPayResultBindingImpl;
import com.milemex.mall.databinding.ActivityQuerySalaryBindingImpl;
import com.milemex.mall.databinding.ActivityQuerySalaryTtBindingImpl;
import com.milemex.mall.databinding.ActivityRetrievePwdBindingImpl;
import com.milemex.mall.databinding.ActivitySearchviewBindingImpl;
import com.milemex.mall.databinding.ActivitySendCodeLoginBindingImpl;
import com.milemex.mall.databinding.ActivitySettingBindingImpl;
import com.milemex.mall.databinding.ActivitySplashBindingImpl;
import com.milemex.mall.databinding.ActivityUserRegisterBindingImpl;
import com.milemex.mall.databinding.ActivityWantedFacebackBindingImpl;
import com.milemex.mall.databinding.ActivityWelfareStoreBindingImpl;
import com.milemex.mall.databinding.ItemGridviewFmHomeBindingImpl;
import com.milemex.mall.databinding.ItemGridviewFmMinghzHomeBindingImpl;
import com.milemex.mall.databinding.ItemGridviewHeadimgBindingImpl;
import com.milemex.mall.databinding.ItemGridviewMonthBindingImpl;
import com.milemex.mall.databinding.ItemGridviewWelfareMemberBindingImpl;
import com.milemex.mall.databinding.ItemListviewChangeEducationInfoBindingImpl;
import com.milemex.mall.databinding.ItemListviewChangeFamilyInfoBindingImpl;
import com.milemex.mall.databinding.ItemListviewChangeWorkInfoBindingImpl;
import com.milemex.mall.databinding.ItemListviewQuerySalaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method reads only the static tables below, so any two instances
 * behave identically and a new one can be created wherever a mapper is needed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 51 in the same order as the puts in the static block. 0 is
   * deliberately left unused because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of these layouts". A new layout needs the next number, 52,
   * plus a put below, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDEDUCATIONEXPERIENCE = 2;

  private static final int LAYOUT_ACTIVITYADDFAMILYMEMBER = 3;

  private static final int LAYOUT_ACTIVITYADDWORKEXPERIENCE = 4;

  private static final int LAYOUT_ACTIVITYCHANGEINFO = 5;

  private static final int LAYOUT_ACTIVITYCHOOSEHEADING = 6;

  private static final int LAYOUT_ACTIVITYCHOOSETIME = 7;

  private static final int LAYOUT_ACTIVITYCOMMITORDER = 8;

  private static final int LAYOUT_ACTIVITYEDITBASEINFO = 9;

  private static final int LAYOUT_ACTIVITYEDITEXTERNALPARTTIMEJOB = 10;

  private static final int LAYOUT_ACTIVITYEDITMANAGER = 11;

  private static final int LAYOUT_ACTIVITYEDITOPENCOMPANY = 12;

  private static final int LAYOUT_ACTIVITYEDITRECEIVEORGPROCESS = 13;

  private static final int LAYOUT_ACTIVITYEDITWELFAREMEMBER = 14;

  private static final int LAYOUT_ACTIVITYENTERPRISEWELFARE = 15;

  private static final int LAYOUT_ACTIVITYFADINGWELFARE = 16;

  /**
   * Names such as this one are kept exactly as the layout file is named; the constant, the lookup
   * put, the switch case and the tag string must all spell it the same way for a lookup to reach
   * the right case.
   */
  private static final int LAYOUT_ACTIVITYFEICHANGGUIWELFARE = 17;

  private static final int LAYOUT_ACTIVITYFMHSETTING = 18;

  private static final int LAYOUT_ACTIVITYGIVEDOU = 19;

  private static final int LAYOUT_ACTIVITYGONGHUIWELFARE = 20;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 21;

  private static final int LAYOUT_ACTIVITYGUDINGWELFARE = 22;

  private static final int LAYOUT_ACTIVITYGUIDE = 23;

  private static final int LAYOUT_ACTIVITYHELPANDFACEBACK = 24;

  private static final int LAYOUT_ACTIVITYLINKMAN = 25;

  private static final int LAYOUT_ACTIVITYLOGINPAGE = 26;

  private static final int LAYOUT_ACTIVITYMINGHUIZHUANGSTORE = 27;

  private static final int LAYOUT_ACTIVITYMULTILEVELLIST = 28;

  private static final int LAYOUT_ACTIVITYMYFACEBACK = 29;

  private static final int LAYOUT_ACTIVITYMYWELFARE = 30;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 31;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 32;

  private static final int LAYOUT_ACTIVITYQUERYSALARY = 33;

  private static final int LAYOUT_ACTIVITYQUERYSALARYTT = 34;

  private static final int LAYOUT_ACTIVITYRETRIEVEPWD = 35;

  private static final int LAYOUT_ACTIVITYSEARCHVIEW = 36;

  private static final int LAYOUT_ACTIVITYSENDCODELOGIN = 37;

  private static final int LAYOUT_ACTIVITYSETTING = 38;

  private static final int LAYOUT_ACTIVITYSPLASH = 39;

  private static final int LAYOUT_ACTIVITYUSERREGISTER = 40;

  private static final int LAYOUT_ACTIVITYWANTEDFACEBACK = 41;

  private static final int LAYOUT_ACTIVITYWELFARESTORE = 42;

  /**
   * Numbering follows the alphabetical order of the layout names, so the 42 activity_ layouts take
   * 1 to 42 and the nine item_ layouts take 43 to 51.
   */
  private static final int LAYOUT_ITEMGRIDVIEWFMHOME = 43;

  private static final int LAYOUT_ITEMGRIDVIEWFMMINGHZHOME = 44;

  private static final int LAYOUT_ITEMGRIDVIEWHEADIMG = 45;

  private static final int LAYOUT_ITEMGRIDVIEWMONTH = 46;

  private static final int LAYOUT_ITEMGRIDVIEWWELFAREMEMBER = 47;

  private static final int LAYOUT_ITEMLISTVIEWCHANGEEDUCATIONINFO = 48;

  private static final int LAYOUT_ITEMLISTVIEWCHANGEFAMILYINFO = 49;

  private static final int LAYOUT_ITEMLISTVIEWCHANGEWORKINFO = 50;

  /**
   * The highest local number, 51, equals the entry count, which is why both the SparseIntArray and
   * the HashMap are sized with 51.
   */
  private static final int LAYOUT_ITEMLISTVIEWQUERYSALARY = 51;

  /**
   * Keyed by the R.layout value and valued by the local number from the constants above. The
   * constructor argument is only an initial capacity; it lets the 51 puts fit without growing, but
   * further entries would still be accepted.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // The static block runs once, when the class is first initialised, so the table is complete
    // before any getDataBinder call can read it. A key put twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_education_experience, LAYOUT_ACTIVITYADDEDUCATIONEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_family_member, LAYOUT_ACTIVITYADDFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_work_experience, LAYOUT_ACTIVITYADDWORKEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_info, LAYOUT_ACTIVITYCHANGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_heading, LAYOUT_ACTIVITYCHOOSEHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_time, LAYOUT_ACTIVITYCHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commit_order, LAYOUT_ACTIVITYCOMMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_base_info, LAYOUT_ACTIVITYEDITBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_external_parttime_job, LAYOUT_ACTIVITYEDITEXTERNALPARTTIMEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_manager, LAYOUT_ACTIVITYEDITMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_open_company, LAYOUT_ACTIVITYEDITOPENCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_receive_org_process, LAYOUT_ACTIVITYEDITRECEIVEORGPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_welfare_member, LAYOUT_ACTIVITYEDITWELFAREMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_welfare, LAYOUT_ACTIVITYENTERPRISEWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fading_welfare, LAYOUT_ACTIVITYFADINGWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feichanggui_welfare, LAYOUT_ACTIVITYFEICHANGGUIWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fmh_setting, LAYOUT_ACTIVITYFMHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_give_dou, LAYOUT_ACTIVITYGIVEDOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gonghui_welfare, LAYOUT_ACTIVITYGONGHUIWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guding_welfare, LAYOUT_ACTIVITYGUDINGWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_and_faceback, LAYOUT_ACTIVITYHELPANDFACEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_linkman, LAYOUT_ACTIVITYLINKMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_page, LAYOUT_ACTIVITYLOGINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ming_hui_zhuang_store, LAYOUT_ACTIVITYMINGHUIZHUANGSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multilevel_list, LAYOUT_ACTIVITYMULTILEVELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_faceback, LAYOUT_ACTIVITYMYFACEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_welfare, LAYOUT_ACTIVITYMYWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_salary, LAYOUT_ACTIVITYQUERYSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_salary_tt, LAYOUT_ACTIVITYQUERYSALARYTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_pwd, LAYOUT_ACTIVITYRETRIEVEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchview, LAYOUT_ACTIVITYSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_code_login, LAYOUT_ACTIVITYSENDCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_register, LAYOUT_ACTIVITYUSERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wanted_faceback, LAYOUT_ACTIVITYWANTEDFACEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare_store, LAYOUT_ACTIVITYWELFARESTORE);
    // Item layouts are registered in the same table as the activity layouts; the lookup makes no
    // distinction between the two groups beyond their number range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gridview_fm_home, LAYOUT_ITEMGRIDVIEWFMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gridview_fm_minghz_home, LAYOUT_ITEMGRIDVIEWFMMINGHZHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gridview_headimg, LAYOUT_ITEMGRIDVIEWHEADIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gridview_month, LAYOUT_ITEMGRIDVIEWMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gridview_welfare_member, LAYOUT_ITEMGRIDVIEWWELFAREMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listview_change_education_info, LAYOUT_ITEMLISTVIEWCHANGEEDUCATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listview_change_family_info, LAYOUT_ITEMLISTVIEWCHANGEFAMILYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listview_change_work_info, LAYOUT_ITEMLISTVIEWCHANGEWORKINFO);
    // Last write to the table; from here on it is only read, so concurrent readers see a fixed
    // mapping after class initialisation.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listview_query_salary, LAYOUT_ITEMLISTVIEWQUERYSALARY);
  }

  /**
   * Builds the binding for one root view. The steps are: map layoutId to a local number, stop with
   * null if it is unknown, demand a non-null tag, then compare the tag with the one string allowed
   * for that layout. For example, layoutId = R.layout.activity_splash gives 39, so the tag must
   * equal "layout/activity_splash_0" or an IllegalArgumentException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any value not put in the static block, such as a layout from another module or an arbitrary
    // int, yields 0 here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is inspected only for layouts this class knows, so an untagged view passed with an
    // unknown layoutId returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals on the literal, so a tag that is not a String
      // simply fails the match and reaches the IllegalArgumentException rather than a cast error.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, which gives every known layout the same
      // RuntimeException for an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 51 local numbers have a case, and each case either returns a binding or throws. A
      // non-zero value from the table therefore never falls out of the switch, and there is no
      // default branch to reach.
      switch(localizedLayoutId) {
        // Trace for local number 1: layoutId was R.layout.activity_add_address, and only the tag
        // "layout/activity_add_address_0" produces a binding. Any other tag, including a
        // differently numbered suffix or a different letter case, is rejected.
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          // The message carries the received tag, so the failure shows which layout's root view
          // was passed in instead of the expected one.
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEDUCATIONEXPERIENCE: {
          if ("layout/activity_add_education_experience_0".equals(tag)) {
            return new ActivityAddEducationExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_education_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFAMILYMEMBER: {
          if ("layout/activity_add_family_member_0".equals(tag)) {
            return new ActivityAddFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDWORKEXPERIENCE: {
          if ("layout/activity_add_work_experience_0".equals(tag)) {
            return new ActivityAddWorkExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_work_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEINFO: {
          if ("layout/activity_change_info_0".equals(tag)) {
            return new ActivityChangeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEHEADING: {
          if ("layout/activity_choose_heading_0".equals(tag)) {
            return new ActivityChooseHeadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_heading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSETIME: {
          if ("layout/activity_choose_time_0".equals(tag)) {
            return new ActivityChooseTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMITORDER: {
          if ("layout/activity_commit_order_0".equals(tag)) {
            return new ActivityCommitOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commit_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITBASEINFO: {
          if ("layout/activity_edit_base_info_0".equals(tag)) {
            return new ActivityEditBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_base_info is invalid. Received: " + tag);
        }
        // The match is on the whole string, not a prefix, so layouts whose names share a beginning
        // cannot satisfy each other's check.
        case  LAYOUT_ACTIVITYEDITEXTERNALPARTTIMEJOB: {
          if ("layout/activity_edit_external_parttime_job_0".equals(tag)) {
            return new ActivityEditExternalParttimeJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_external_parttime_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITMANAGER: {
          if ("layout/activity_edit_manager_0".equals(tag)) {
            return new ActivityEditManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITOPENCOMPANY: {
          if ("layout/activity_edit_open_company_0".equals(tag)) {
            return new ActivityEditOpenCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_open_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITRECEIVEORGPROCESS: {
          if ("layout/activity_edit_receive_org_process_0".equals(tag)) {
            return new ActivityEditReceiveOrgProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_receive_org_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITWELFAREMEMBER: {
          if ("layout/activity_edit_welfare_member_0".equals(tag)) {
            return new ActivityEditWelfareMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_welfare_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEWELFARE: {
          if ("layout/activity_enterprise_welfare_0".equals(tag)) {
            return new ActivityEnterpriseWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFADINGWELFARE: {
          if ("layout/activity_fading_welfare_0".equals(tag)) {
            return new ActivityFadingWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fading_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEICHANGGUIWELFARE: {
          if ("layout/activity_feichanggui_welfare_0".equals(tag)) {
            return new ActivityFeichangguiWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feichanggui_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFMHSETTING: {
          if ("layout/activity_fmh_setting_0".equals(tag)) {
            return new ActivityFmhSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fmh_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIVEDOU: {
          if ("layout/activity_give_dou_0".equals(tag)) {
            return new ActivityGiveDouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_give_dou is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGONGHUIWELFARE: {
          if ("layout/activity_gonghui_welfare_0".equals(tag)) {
            return new ActivityGonghuiWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gonghui_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAILS: {
          if ("layout/activity_goods_details_0".equals(tag)) {
            return new ActivityGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUDINGWELFARE: {
          if ("layout/activity_guding_welfare_0".equals(tag)) {
            return new ActivityGudingWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guding_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPANDFACEBACK: {
          if ("layout/activity_help_and_faceback_0".equals(tag)) {
            return new ActivityHelpAndFacebackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_and_faceback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKMAN: {
          if ("layout/activity_linkman_0".equals(tag)) {
            return new ActivityLinkmanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_linkman is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPAGE: {
          if ("layout/activity_login_page_0".equals(tag)) {
            return new ActivityLoginPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINGHUIZHUANGSTORE: {
          if ("layout/activity_ming_hui_zhuang_store_0".equals(tag)) {
            return new ActivityMingHuiZhuangStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ming_hui_zhuang_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTILEVELLIST: {
          if ("layout/activity_multilevel_list_0".equals(tag)) {
            return new ActivityMultilevelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multilevel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFACEBACK: {
          if ("layout/activity_my_faceback_0".equals(tag)) {
            return new ActivityMyFacebackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_faceback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWELFARE: {
          if ("layout/activity_my_welfare_0".equals(tag)) {
            return new ActivityMyWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRESULT: {
          if ("layout/activity_pay_result_0".equals(tag)) {
            return new ActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        }
        // "layout/activity_query_salary_0" does not equal the tag checked in the following case,
        // so the two similarly named layouts always resolve to their own binding classes.
        case  LAYOUT_ACTIVITYQUERYSALARY: {
          if ("layout/activity_query_salary_0".equals(tag)) {
            return new ActivityQuerySalaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_query_salary is invalid. Received: " + tag);
        }
        // Paired with the case above: the extra "_tt" inside the name is part of the exact string,
        // so a view tagged for one of these two layouts fails in the other's case.
        case  LAYOUT_ACTIVITYQUERYSALARYTT: {
          if ("layout/activity_query_salary_tt_0".equals(tag)) {
            return new ActivityQuerySalaryTtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_query_salary_tt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRIEVEPWD: {
          if ("layout/activity_retrieve_pwd_0".equals(tag)) {
            return new ActivityRetrievePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHVIEW: {
          if ("layout/activity_searchview_0".equals(tag)) {
            return new ActivitySearchviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_searchview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDCODELOGIN: {
          if ("layout/activity_send_code_login_0".equals(tag)) {
            return new ActivitySendCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERREGISTER: {
          if ("layout/activity_user_register_0".equals(tag)) {
            return new ActivityUserRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWANTEDFACEBACK: {
          if ("layout/activity_wanted_faceback_0".equals(tag)) {
            return new ActivityWantedFacebackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wanted_faceback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELFARESTORE: {
          if ("layout/activity_welfare_store_0".equals(tag)) {
            return new ActivityWelfareStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welfare_store is invalid. Received: " + tag);
        }
        // From here to the end of the switch, the item_ layouts use the same compare, construct or
        // throw shape as the activity layouts, with local numbers 43 to 51.
        case  LAYOUT_ITEMGRIDVIEWFMHOME: {
          if ("layout/item_gridview_fm_home_0".equals(tag)) {
            return new ItemGridviewFmHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gridview_fm_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDVIEWFMMINGHZHOME: {
          if ("layout/item_gridview_fm_minghz_home_0".equals(tag)) {
            return new ItemGridviewFmMinghzHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gridview_fm_minghz_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDVIEWHEADIMG: {
          if ("layout/item_gridview_headimg_0".equals(tag)) {
            return new ItemGridviewHeadimgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gridview_headimg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDVIEWMONTH: {
          if ("layout/item_gridview_month_0".equals(tag)) {
            return new ItemGridviewMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gridview_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDVIEWWELFAREMEMBER: {
          if ("layout/item_gridview_welfare_member_0".equals(tag)) {
            return new ItemGridviewWelfareMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gridview_welfare_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTVIEWCHANGEEDUCATIONINFO: {
          if ("layout/item_listview_change_education_info_0".equals(tag)) {
            return new ItemListviewChangeEducationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_listview_change_education_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTVIEWCHANGEFAMILYINFO: {
          if ("layout/item_listview_change_family_info_0".equals(tag)) {
            return new ItemListviewChangeFamilyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_listview_change_family_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTVIEWCHANGEWORKINFO: {
          if ("layout/item_listview_change_work_info_0".equals(tag)) {
            return new ItemListviewChangeWorkInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_listview_change_work_info is invalid. Received: " + tag);
        }
        // Last case, local number 51; adding a layout means adding a case after this one with the
        // next number and its own exact tag string.
        case  LAYOUT_ITEMLISTVIEWQUERYSALARY: {
          if ("layout/item_listview_query_salary_0".equals(tag)) {
            return new ItemListviewQuerySalaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_listview_query_salary is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout lookup returned 0, because every case above exits by returning
    // or throwing.
    return null;
  }

  /**
   * Variant that receives several root views for one layout. Null or empty input gives null. For a
   * known layout, only the first view's tag is checked for null. No case here builds a binding
   * from several roots, so after that check the result is null for every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is consulted; the tags of any further views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a non-null tag alike.
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check: a tag string gives back the R.layout value. For example,
   * "layout/activity_splash_0" returns R.layout.activity_splash. Null or an unrecognised string
   * returns 0, which callers can treat as "no such layout".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser, so the map is built on
    // the first call rather than when this class loads. JVM class initialisation makes that
    // one-time build happen before any thread can read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing the Integer; without it an unknown tag would throw
    // NullPointerException instead of yielding 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the number up in InnerBrLookup: 0 gives "_all", 1 gives "bean", and any other value
   * gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new mapper instance; callers may modify the
   * returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name as this one, so an import would
    // clash.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose table is filled only when the class is first touched, which here happens
   * on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Holds just the entries 0 and 1 from the static block below; the constructor argument is only
     * a starting size.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Key 0 maps to "_all", kept as the lowest entry of this table.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
    }
  }

  /**
   * The keys must be exactly the string literals that getDataBinder compares against. If one side
   * were edited without the other, getLayoutId would return a value whose tag getDataBinder
   * rejects, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string, valued by the R.layout value; the argument is an initial capacity, not
     * a limit, so more keys can still be added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each key is the same "layout/<name>_0" literal used in the matching switch case, and each
      // value is the key that INTERNAL_LAYOUT_ID_LOOKUP maps to the local number. getLayoutId
      // followed by getDataBinder therefore round-trips for all 51 layouts.
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_add_education_experience_0", R.layout.activity_add_education_experience);
      sKeys.put("layout/activity_add_family_member_0", R.layout.activity_add_family_member);
      sKeys.put("layout/activity_add_work_experience_0", R.layout.activity_add_work_experience);
      sKeys.put("layout/activity_change_info_0", R.layout.activity_change_info);
      sKeys.put("layout/activity_choose_heading_0", R.layout.activity_choose_heading);
      sKeys.put("layout/activity_choose_time_0", R.layout.activity_choose_time);
      sKeys.put("layout/activity_commit_order_0", R.layout.activity_commit_order);
      sKeys.put("layout/activity_edit_base_info_0", R.layout.activity_edit_base_info);
      sKeys.put("layout/activity_edit_external_parttime_job_0", R.layout.activity_edit_external_parttime_job);
      sKeys.put("layout/activity_edit_manager_0", R.layout.activity_edit_manager);
      sKeys.put("layout/activity_edit_open_company_0", R.layout.activity_edit_open_company);
      sKeys.put("layout/activity_edit_receive_org_process_0", R.layout.activity_edit_receive_org_process);
      sKeys.put("layout/activity_edit_welfare_member_0", R.layout.activity_edit_welfare_member);
      sKeys.put("layout/activity_enterprise_welfare_0", R.layout.activity_enterprise_welfare);
      sKeys.put("layout/activity_fading_welfare_0", R.layout.activity_fading_welfare);
      sKeys.put("layout/activity_feichanggui_welfare_0", R.layout.activity_feichanggui_welfare);
      sKeys.put("layout/activity_fmh_setting_0", R.layout.activity_fmh_setting);
      sKeys.put("layout/activity_give_dou_0", R.layout.activity_give_dou);
      sKeys.put("layout/activity_gonghui_welfare_0", R.layout.activity_gonghui_welfare);
      sKeys.put("layout/activity_goods_details_0", R.layout.activity_goods_details);
      sKeys.put("layout/activity_guding_welfare_0", R.layout.activity_guding_welfare);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_help_and_faceback_0", R.layout.activity_help_and_faceback);
      sKeys.put("layout/activity_linkman_0", R.layout.activity_linkman);
      sKeys.put("layout/activity_login_page_0", R.layout.activity_login_page);
      sKeys.put("layout/activity_ming_hui_zhuang_store_0", R.layout.activity_ming_hui_zhuang_store);
      sKeys.put("layout/activity_multilevel_list_0", R.layout.activity_multilevel_list);
      sKeys.put("layout/activity_my_faceback_0", R.layout.activity_my_faceback);
      sKeys.put("layout/activity_my_welfare_0", R.layout.activity_my_welfare);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      sKeys.put("layout/activity_query_salary_0", R.layout.activity_query_salary);
      sKeys.put("layout/activity_query_salary_tt_0", R.layout.activity_query_salary_tt);
      sKeys.put("layout/activity_retrieve_pwd_0", R.layout.activity_retrieve_pwd);
      sKeys.put("layout/activity_searchview_0", R.layout.activity_searchview);
      sKeys.put("layout/activity_send_code_login_0", R.layout.activity_send_code_login);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_user_register_0", R.layout.activity_user_register);
      sKeys.put("layout/activity_wanted_faceback_0", R.layout.activity_wanted_faceback);
      sKeys.put("layout/activity_welfare_store_0", R.layout.activity_welfare_store);
      // Item layout tags follow the same "layout/<name>_0" form as the activity ones, so
      // getLayoutId handles both groups without a special case.
      sKeys.put("layout/item_gridview_fm_home_0", R.layout.item_gridview_fm_home);
      sKeys.put("layout/item_gridview_fm_minghz_home_0", R.layout.item_gridview_fm_minghz_home);
      sKeys.put("layout/item_gridview_headimg_0", R.layout.item_gridview_headimg);
      sKeys.put("layout/item_gridview_month_0", R.layout.item_gridview_month);
      sKeys.put("layout/item_gridview_welfare_member_0", R.layout.item_gridview_welfare_member);
      sKeys.put("layout/item_listview_change_education_info_0", R.layout.item_listview_change_education_info);
      sKeys.put("layout/item_listview_change_family_info_0", R.layout.item_listview_change_family_info);
      sKeys.put("layout/item_listview_change_work_info_0", R.layout.item_listview_change_work_info);
      // Last of the 51 entries; a repeated key would overwrite the earlier value, so every tag
      // string must stay unique.
      sKeys.put("layout/item_listview_query_salary_0", R.layout.item_listview_query_salary);
    }
  }
}
