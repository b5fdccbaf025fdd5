/*
 * Resolves a layout resource id and its inflated root view to the matching ViewDataBinding object.
 * A static table first turns each known R.layout id into an index from 1 to 75. getDataBinder then
 * switches on that index, checks that the root view's tag is the exact string expected for that
 * layout, and constructs the binding class paired with it. It throws when the tag is missing or
 * different. Ids absent from the table yield null, collectDependencies supplies one extra mapper
 * from the androidx base adapters library, and the View[] overload validates the first view's tag
 * but returns null.
 */
package com.zalvodor.paas.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvodor.paas.app.prod.R;

import app.util.BindingAdapters;
import app.ui.binding.ActivationStepperBinding;
import app.ui.binding.ActivationFormBinding;
import app.ui.binding.CommunicationBinding;
import app.ui.binding.BalanceBinding;
import app.ui.binding.ButtonBinding;
import app.ui.binding.PreferencesBinding;
import app.ui.binding.MsnVerifyBindingImpl;
import app.ui.binding.ActivationFooterBindingImpl;
import app.ui.binding.PaymentMethodDialogBindingImpl;
import app.ui.binding.DataDialBindingImpl;
import app.ui.binding.LoaderBindingImpl;
import app.ui.binding.CreditCardDebitBindingImpl;
import app.ui.binding.DrawerPagerBindingImpl;
import app.ui.binding.WebViewBindingImpl;
import app.ui.binding.HomeBindingImpl;
import app.ui.binding.DividerItemBindingImpl;
import app.ui.binding.PaymentItemBindingImpl;
import app.ui.binding.ToolbarLayoutBindingImpl;
import app.ui.binding.AddressFormBindingImpl;
import app.ui.binding.PlanCancelBinding;
import app.ui.binding.HomeScrollBinding;
import app.ui.binding.HistoryNoteBinding;
import app.ui.binding.PaymentMethodItemBinding;
import app.ui.binding.SelectPlanBinding;
import app.ui.binding.AddPaymentBinding;
import app.ui.binding.UnlimitedCallsBinding;
import app.ui.binding.PlanCardBinding;
import app.ui.binding.SwitchItemBinding;
import app.ui.binding.PlanDetailsBinding;
import app.ui.binding.ActivationReviewBinding;
import app.ui.binding.PaymentSelectionBinding;
import app.ui.binding.BonusBalanceBinding;
import app.ui.binding.CardEntryBinding;
import app.ui.binding.ItemTextBinding;
import app.ui.binding.PrimaryBackgroundBinding;
import app.ui.binding.DashboardActivitiesBinding;
import app.ui.binding.LoginFormBindingImpl;
import app.ui.binding.RechargeBindingImpl;
import app.ui.binding.PaymentBindingImpl;
import app.ui.binding.CustomerAddressItemBinding;
import app.ui.binding.SplashScreenBinding;
import app.ui.binding.SelectAddressBinding;
import app.ui.binding.ChangeEmailBinding;
import app.ui.binding.PlanDetailBinding;
import app.ui.binding.DashboardSplitterBinding;
import app.ui.binding.PlanChangeBindingImpl;
import app.ui.binding.PaymentMethodItemBindingImpl;
import app.ui.binding.HistorySectionBindingImpl;
import app.ui.binding.CommunicationPreferencesBindingImpl;
import app.ui.binding.PortingBinding;
import app.ui.binding.InternationalCallsBinding;
import app.ui.binding.ServiceCardBinding;
import app.ui.binding.ProductCardBinding;
import app.ui.binding.ColoredToolbarBinding;
import app.ui.binding.DataExtrasBinding;
import app.ui.binding.RechargeScreenBinding;
import app.ui.binding.UnlimitedCallsTickBinding;
import app.ui.binding.PaymentsBinding;
import app.ui.binding.ServiceItemBinding;
import app.ui.binding.ToolbarBaseBindingImpl;
import app.ui.binding.ForgotPasswordScreenBinding;
import app.ui.binding.ActivationBinding;
import app.ui.binding.TitleRowBinding;
import app.ui.binding.UsageCardBindingImpl;
import app.ui.binding.RechargeOrderBindingImpl;
import app.ui.binding.MainLayoutBindingImpl;
import app.ui.binding.ActivationLayoutBindingImpl;
import app.ui.binding.AddonsLayoutBindingImpl;
import app.ui.binding.BalanceDialLayoutBindingImpl;
import app.ui.binding.AddOnItemBindingImpl;
import app.ui.binding.DashboardBindingImpl;
import app.ui.binding.ServicesBindingImpl;
import app.ui.binding.ChangePasswordBindingImpl;
import app.ui.binding.CardBindingImpl;
import app.ui.binding.SpinnerCardBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are this class's own case numbers, 1 to 75. The constructor
   * argument only sizes the initial storage for the 75 entries put below. The values must stay
   * positive and distinct, because getDataBinder treats a lookup result of 0 as an unknown layout
   * and picks the binding by the value alone.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(75);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it.
    // Numbers follow the alphabetical order of the layout names. A new layout needs an unused
    // number here plus a matching case in getDataBinder, because a number with no case passes the
    // range checks and ends in a null result.
    layoutIds.put(R.layout.activation_toolbar, 1);
    layoutIds.put(R.layout.activity_activation, 2);
    layoutIds.put(R.layout.activity_activation_complete, 3);
    layoutIds.put(R.layout.activity_activation_plans, 4);
    layoutIds.put(R.layout.activity_activation_review, 5);
    layoutIds.put(R.layout.activity_activation_success, 6);
    layoutIds.put(R.layout.activity_address, 7);
    layoutIds.put(R.layout.activity_communication_change_email_address, 8);
    layoutIds.put(R.layout.activity_communication_method, 9);
    layoutIds.put(R.layout.activity_data_extras, 10);
    layoutIds.put(R.layout.activity_forgot_password, 11);
    layoutIds.put(R.layout.activity_history, 12);
    // Example: R.layout.activity_main maps to 13. Case 13 of getDataBinder then accepts only a
    // view tagged "layout/activity_main_0".
    layoutIds.put(R.layout.activity_main, 13);
    layoutIds.put(R.layout.activity_marketing_preferences, 14);
    layoutIds.put(R.layout.activity_msn_verify, 15);
    layoutIds.put(R.layout.activity_my_settings, 16);
    layoutIds.put(R.layout.activity_new_address, 17);
    layoutIds.put(R.layout.activity_new_payment_method, 18);
    layoutIds.put(R.layout.activity_payment, 19);
    layoutIds.put(R.layout.activity_phone_login, 20);
    layoutIds.put(R.layout.activity_plan_detail, 21);
    layoutIds.put(R.layout.activity_port_otp, 22);
    layoutIds.put(R.layout.activity_recharge, 23);
    layoutIds.put(R.layout.activity_scan_sim, 24);
    layoutIds.put(R.layout.activity_select_method, 25);
    layoutIds.put(R.layout.activity_services, 26);
    layoutIds.put(R.layout.activity_sim_verify, 27);
    layoutIds.put(R.layout.activity_voucher_verify, 28);
    layoutIds.put(R.layout.activity_web_view, 29);
    layoutIds.put(R.layout.dashboard_dial, 30);
    layoutIds.put(R.layout.dashboard_inclusions, 31);
    layoutIds.put(R.layout.dashboard_progress_bar, 32);
    layoutIds.put(R.layout.dashboard_recharge, 33);
    layoutIds.put(R.layout.dashboard_splitter, 34);
    layoutIds.put(R.layout.dashboard_widget_international_calls, 35);
    layoutIds.put(R.layout.dashboard_widget_national_calls, 36);
    layoutIds.put(R.layout.dashboard_widget_text, 37);
    layoutIds.put(R.layout.fragment_addons, 38);
    layoutIds.put(R.layout.fragment_change_password, 39);
    layoutIds.put(R.layout.fragment_communication, 40);
    layoutIds.put(R.layout.fragment_dialog_payment_allocate_card, 41);
    layoutIds.put(R.layout.fragment_home, 42);
    layoutIds.put(R.layout.fragment_home2, 43);
    layoutIds.put(R.layout.fragment_included_countries_dialog, 44);
    layoutIds.put(R.layout.fragment_payment, 45);
    layoutIds.put(R.layout.fragment_payment_add_new_card_dialog, 46);
    layoutIds.put(R.layout.fragment_plan_change, 47);
    layoutIds.put(R.layout.fragment_rollover_dialog, 48);
    layoutIds.put(R.layout.fragment_transaction_history, 49);
    layoutIds.put(R.layout.item_addons_data_extra, 50);
    layoutIds.put(R.layout.item_addons_data_extra_dial, 51);
    layoutIds.put(R.layout.item_addons_international_extras, 52);
    layoutIds.put(R.layout.item_addons_no_extra, 53);
    layoutIds.put(R.layout.item_data_and_real_money_dial, 54);
    layoutIds.put(R.layout.item_history_footer, 55);
    layoutIds.put(R.layout.item_history_header, 56);
    layoutIds.put(R.layout.item_payment_allocate_card, 57);
    layoutIds.put(R.layout.item_plan_detail, 58);
    layoutIds.put(R.layout.item_select_address, 59);
    layoutIds.put(R.layout.item_select_payment, 60);
    layoutIds.put(R.layout.item_select_plan, 61);
    layoutIds.put(R.layout.item_services, 62);
    layoutIds.put(R.layout.item_transaction_history, 63);
    layoutIds.put(R.layout.layout_addon, 64);
    layoutIds.put(R.layout.layout_change_plan_filter, 65);
    layoutIds.put(R.layout.layout_error, 66);
    layoutIds.put(R.layout.layout_loader, 67);
    layoutIds.put(R.layout.layout_payment_card_small, 68);
    layoutIds.put(R.layout.layout_payment_card_with_title, 69);
    layoutIds.put(R.layout.layout_plan, 70);
    layoutIds.put(R.layout.nav_header_main, 71);
    layoutIds.put(R.layout.screen_splash, 72);
    layoutIds.put(R.layout.section_history, 73);
    layoutIds.put(R.layout.toolbar, 74);
    // Entry 75 is the highest value. The second switch in getDataBinder ends at case 75, so the
    // table and that switch must grow together.
    layoutIds.put(R.layout.toolbar_authentication, 75);
  }

  /**
   * Builds the binding for a single root view. It returns null only when layoutId is not a key of
   * layoutIds, or maps to an index with no case. For every other id it either returns a new
   * binding or throws. The view is read only for known ids, so a null view fails with a
   * NullPointerException only in that case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. An id that was never put in the table
    // therefore gives 0, skips the whole block and returns null without touching the view.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Values in the table start at 1, so this test separates known layouts from the 0 default.
    if(localizedLayoutId > 0) {
      // The tag is the only check that the view matches the layout the caller named. It is read
      // once and compared against a fixed string in the selected case.
      Object tag = view.getTag();
      // A view without any tag is rejected with a RuntimeException before the switch. A null tag
      // therefore never reaches the equals calls below or the message built for an invalid tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers indexes 1 to 50. Each case ends in either return or throw, so none of them falls
      // through to the next case or out of this switch. Indexes 51 to 75 match no case here and
      // drop to the second switch.
      switch(localizedLayoutId) {
        // The tag literal, the layout name in the message and the R.layout key that maps to this
        // index must all name the same layout. Changing one without the others makes a correctly
        // tagged view fail with IllegalArgumentException.
        case  1: {
          // Calling equals on the literal avoids a cast: a tag that is not a String, or a String
          // with any other text, gives false and leads to the exception. Worked case: index 1 with
          // tag "layout/activation_toolbar_0" returns an ActivationStepperBinding, while
          // "layout/activation_toolbar_1" throws.
          if ("layout/activation_toolbar_0".equals(tag)) {
            return new ActivationStepperBinding(component, view);
          }
          // The message passed to BindingAdapters.concat carries the layout name and the received
          // tag, so a failure reports both what was expected and what the view held. An
          // IllegalArgumentException here marks a tag that is present but wrong, unlike the
          // RuntimeException thrown earlier for a missing tag.
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activation_toolbar is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_activation_0".equals(tag)) {
            return new CreditCardDebitBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_activation is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_activation_complete_0".equals(tag)) {
            return new ToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_activation_complete is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_activation_plans_0".equals(tag)) {
            return new SelectPlanBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_activation_plans is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_activation_review_0".equals(tag)) {
            return new ActivationReviewBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_activation_review is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_activation_success_0".equals(tag)) {
            return new DashboardActivitiesBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_activation_success is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_address_0".equals(tag)) {
            return new SelectAddressBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_address is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/activity_communication_change_email_address_0".equals(tag)) {
            return new ChangeEmailBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_communication_change_email_address is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/activity_communication_method_0".equals(tag)) {
            return new CommunicationPreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_communication_method is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/activity_data_extras_0".equals(tag)) {
            return new DataExtrasBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_data_extras is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ForgotPasswordScreenBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_forgot_password is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/activity_history_0".equals(tag)) {
            return new MainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_history is invalid. Received: ", tag));
        }
        // The pairing of layout and binding class is fixed only by these cases, not by any naming
        // rule. Index 13 yields a DashboardBindingImpl for activity_main. Changing a constructor
        // in any case changes which binding type every caller receives for that layout.
        case  13: {
          if ("layout/activity_main_0".equals(tag)) {
            return new DashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/activity_marketing_preferences_0".equals(tag)) {
            return new PreferencesBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_marketing_preferences is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/activity_msn_verify_0".equals(tag)) {
            return new MsnVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_msn_verify is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/activity_my_settings_0".equals(tag)) {
            return new DrawerPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_my_settings is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/activity_new_address_0".equals(tag)) {
            return new AddressFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_new_address is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/activity_new_payment_method_0".equals(tag)) {
            return new AddPaymentBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_new_payment_method is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new PaymentSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_payment is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new LoginFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_phone_login is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/activity_plan_detail_0".equals(tag)) {
            return new PlanDetailBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_plan_detail is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/activity_port_otp_0".equals(tag)) {
            return new PortingBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_port_otp is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new RechargeScreenBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_recharge is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/activity_scan_sim_0".equals(tag)) {
            return new ActivationBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_scan_sim is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/activity_select_method_0".equals(tag)) {
            return new ActivationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_select_method is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/activity_services_0".equals(tag)) {
            return new ServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_services is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/activity_sim_verify_0".equals(tag)) {
            return new ActivationFormBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_sim_verify is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/activity_voucher_verify_0".equals(tag)) {
            return new ActivationFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_voucher_verify is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for activity_web_view is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/dashboard_dial_0".equals(tag)) {
            return new PlanCancelBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for dashboard_dial is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/dashboard_inclusions_0".equals(tag)) {
            return new UnlimitedCallsBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for dashboard_inclusions is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/dashboard_progress_bar_0".equals(tag)) {
            return new BonusBalanceBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for dashboard_progress_bar is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/dashboard_recharge_0".equals(tag)) {
            return new RechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for dashboard_recharge is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/dashboard_splitter_0".equals(tag)) {
            return new DashboardSplitterBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for dashboard_splitter is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/dashboard_widget_international_calls_0".equals(tag)) {
            return new InternationalCallsBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for dashboard_widget_international_calls is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/dashboard_widget_national_calls_0".equals(tag)) {
            return new UnlimitedCallsTickBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for dashboard_widget_national_calls is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/dashboard_widget_text_0".equals(tag)) {
            return new TitleRowBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for dashboard_widget_text is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/fragment_addons_0".equals(tag)) {
            return new AddonsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for fragment_addons is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for fragment_change_password is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/fragment_communication_0".equals(tag)) {
            return new CommunicationBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for fragment_communication is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/fragment_dialog_payment_allocate_card_0".equals(tag)) {
            return new PaymentMethodDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for fragment_dialog_payment_allocate_card is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeScrollBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/fragment_home2_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for fragment_home2 is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/fragment_included_countries_dialog_0".equals(tag)) {
            return new PlanCardBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for fragment_included_countries_dialog is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new PaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for fragment_payment is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/fragment_payment_add_new_card_dialog_0".equals(tag)) {
            return new CardEntryBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for fragment_payment_add_new_card_dialog is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/fragment_plan_change_0".equals(tag)) {
            return new PlanChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for fragment_plan_change is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/fragment_rollover_dialog_0".equals(tag)) {
            return new ServiceCardBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for fragment_rollover_dialog is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/fragment_transaction_history_0".equals(tag)) {
            return new PaymentsBinding(component, view);
          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for fragment_transaction_history is invalid. Received: ", tag));
        }
        // Index 50 is the last case of this first switch. The second switch is entered only for
        // values above 50, so a new index at or below 50 must get its case here.
        case  50: {
          if ("layout/item_addons_data_extra_0".equals(tag)) {
            return new UsageCardBindingImpl(component, view);

          }
          throw new IllegalArgumentException(BindingAdapters.concat("The tag for item_addons_data_extra is invalid. Received: ", tag));

        }
      }
      // Every index from 1 to 50 has already returned or thrown above. This guard therefore only
      // sends indexes 51 and up to the second switch. A positive index at or below 50 without a
      // case skips it and reaches the final return null.
      if(localizedLayoutId > 50) {
        // Handles indexes 51 to 75 with the same pattern as the first switch. An exact tag match
        // returns the binding, and any other non-null tag throws IllegalArgumentException.
        switch(localizedLayoutId) {
          // Worked case: R.layout.item_addons_data_extra_dial maps to 51 in the table. A view
          // tagged "layout/item_addons_data_extra_dial_0" passes the first switch untouched,
          // passes the guard above and is matched here.
          case  51: {
            if ("layout/item_addons_data_extra_dial_0".equals(tag)) {
              return new BalanceDialLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for item_addons_data_extra_dial is invalid. Received: ", tag));

          }
          case  52: {
            if ("layout/item_addons_international_extras_0".equals(tag)) {
              return new CardBindingImpl(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for item_addons_international_extras is invalid. Received: ", tag));

          }
          case  53: {
            if ("layout/item_addons_no_extra_0".equals(tag)) {
              return new BalanceBinding(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for item_addons_no_extra is invalid. Received: ", tag));

          }
          case  54: {
            if ("layout/item_data_and_real_money_dial_0".equals(tag)) {
              return new DataDialBindingImpl(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for item_data_and_real_money_dial is invalid. Received: ", tag));

          }
          case  55: {
            if ("layout/item_history_footer_0".equals(tag)) {
              return new DividerItemBindingImpl(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for item_history_footer is invalid. Received: ", tag));

          }
          case  56: {
            if ("layout/item_history_header_0".equals(tag)) {
              return new HistoryNoteBinding(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for item_history_header is invalid. Received: ", tag));

          }
          case  57: {
            if ("layout/item_payment_allocate_card_0".equals(tag)) {
              return new SwitchItemBinding(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for item_payment_allocate_card is invalid. Received: ", tag));

          }
          case  58: {
            if ("layout/item_plan_detail_0".equals(tag)) {
              return new ItemTextBinding(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for item_plan_detail is invalid. Received: ", tag));

          }
          case  59: {
            if ("layout/item_select_address_0".equals(tag)) {
              return new CustomerAddressItemBinding(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for item_select_address is invalid. Received: ", tag));

          }
          // Case 60 builds PaymentMethodItemBindingImpl, while case 69 builds the separate class
          // PaymentMethodItemBinding for layout_payment_card_with_title. The index alone decides
          // which of the two a caller gets.
          case  60: {
            if ("layout/item_select_payment_0".equals(tag)) {
              return new PaymentMethodItemBindingImpl(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for item_select_payment is invalid. Received: ", tag));

          }
          case  61: {
            if ("layout/item_select_plan_0".equals(tag)) {
              return new ProductCardBinding(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for item_select_plan is invalid. Received: ", tag));

          }
          case  62: {
            if ("layout/item_services_0".equals(tag)) {
              return new ServiceItemBinding(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for item_services is invalid. Received: ", tag));

          }
          case  63: {
            if ("layout/item_transaction_history_0".equals(tag)) {
              return new RechargeOrderBindingImpl(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for item_transaction_history is invalid. Received: ", tag));

          }
          case  64: {
            if ("layout/layout_addon_0".equals(tag)) {
              return new AddOnItemBindingImpl(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for layout_addon is invalid. Received: ", tag));

          }
          case  65: {
            if ("layout/layout_change_plan_filter_0".equals(tag)) {
              return new SpinnerCardBindingImpl(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for layout_change_plan_filter is invalid. Received: ", tag));

          }
          case  66: {
            if ("layout/layout_error_0".equals(tag)) {
              return new ButtonBinding(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for layout_error is invalid. Received: ", tag));

          }
          case  67: {
            if ("layout/layout_loader_0".equals(tag)) {
              return new LoaderBindingImpl(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for layout_loader is invalid. Received: ", tag));

          }
          case  68: {
            if ("layout/layout_payment_card_small_0".equals(tag)) {
              return new PaymentItemBindingImpl(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for layout_payment_card_small is invalid. Received: ", tag));

          }
          case  69: {
            if ("layout/layout_payment_card_with_title_0".equals(tag)) {
              return new PaymentMethodItemBinding(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for layout_payment_card_with_title is invalid. Received: ", tag));

          }
          case  70: {
            if ("layout/layout_plan_0".equals(tag)) {
              return new PlanDetailsBinding(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for layout_plan is invalid. Received: ", tag));

          }
          case  71: {
            if ("layout/nav_header_main_0".equals(tag)) {
              return new PrimaryBackgroundBinding(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for nav_header_main is invalid. Received: ", tag));

          }
          case  72: {
            if ("layout/screen_splash_0".equals(tag)) {
              return new SplashScreenBinding(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for screen_splash is invalid. Received: ", tag));

          }
          case  73: {
            if ("layout/section_history_0".equals(tag)) {
              return new HistorySectionBindingImpl(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for section_history is invalid. Received: ", tag));

          }
          case  74: {
            if ("layout/toolbar_0".equals(tag)) {
              return new ToolbarBaseBindingImpl(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for toolbar is invalid. Received: ", tag));

          }
          // Index 75 is the highest value put into layoutIds. A larger value would pass both range
          // checks, match no case here and end in the null return.
          case  75: {
            if ("layout/toolbar_authentication_0".equals(tag)) {
              return new ColoredToolbarBinding(component, view);

            }
            throw new IllegalArgumentException(BindingAdapters.concat("The tag for toolbar_authentication is invalid. Received: ", tag));


          }
        }
      }
    }
    // Reached only when the layout id is unknown (lookup 0) or its index has no case. Every
    // matching case has already returned or thrown by this point.
    return null;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh instance of the base adapters
   * mapper. The list's initial capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Overload taking several root views. It reads only views[0]. After the tag check it returns
   * null in every case, including for a known layout whose first view carries a non-null tag, so
   * it never constructs a binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the id is not in layoutIds, and no view in
    // the array is read.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on views[1] onward are not inspected, and a
      // null element at index 0 would throw a NullPointerException here.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids and for known ids whose first view has a non-null tag. The tag's
    // text is never compared against an expected string in this overload.
    return null;
  }
}
