/*
 * Fills the @Inject fields of a RentingIssuePresenter from one provider per field type. It first
 * runs the injector for the MvpPresenter superclass, then sets the popups, image adapter, both
 * type adapters and loading dialog. One BaseTypeAdapter provider serves both the house and the
 * renting adapter field.
 */
package com.syravel.issue.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.issue.adapter.BaseTypeAdapter;
import com.syravel.issue.adapter.ImageAdapter;
import com.syravel.issue.view.RentingIssueActivity;
import com.syravel.issue.widget.HouseTypePop;
import com.syravel.issue.widget.RentingTypePop;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentingIssuePresenter_MembersInjector
    implements MembersInjector<RentingIssuePresenter> {
  private final MembersInjector<MvpPresenter<RentingIssueActivity>> supertypeInjector;

  private final Provider<HouseTypePop> houseTypePopProvider;

  private final Provider<RentingTypePop> rentingTypePopProvider;

  private final Provider<ImageAdapter> imageAdapterProvider;

  /**
   * Used for both baseTypeAdapterHouse and baseTypeAdapterRenting, with a separate get() call for
   * each. Whether the two fields hold different adapters depends on what this provider returns on
   * each call.
   */
  private final Provider<BaseTypeAdapter> baseTypeAdapterHouseAndBaseTypeAdapterRentingProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public RentingIssuePresenter_MembersInjector(
      MembersInjector<MvpPresenter<RentingIssueActivity>> supertypeInjector,
      Provider<HouseTypePop> houseTypePopProvider,
      Provider<RentingTypePop> rentingTypePopProvider,
      Provider<ImageAdapter> imageAdapterProvider,
      Provider<BaseTypeAdapter> baseTypeAdapterHouseAndBaseTypeAdapterRentingProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.houseTypePopProvider = houseTypePopProvider;
    this.rentingTypePopProvider = rentingTypePopProvider;
    this.imageAdapterProvider = imageAdapterProvider;
    this.baseTypeAdapterHouseAndBaseTypeAdapterRentingProvider =
        baseTypeAdapterHouseAndBaseTypeAdapterRentingProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  @Override
  public void injectMembers(RentingIssuePresenter instance) {
    // Rejects a null instance before any field is touched, so no partial injection can happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass's own fields.
    supertypeInjector.injectMembers(instance);
    instance.houseTypePop = houseTypePopProvider.get();
    instance.rentingTypePop = rentingTypePopProvider.get();
    instance.imageAdapter = imageAdapterProvider.get();
    instance.baseTypeAdapterHouse = baseTypeAdapterHouseAndBaseTypeAdapterRentingProvider.get();
    instance.baseTypeAdapterRenting = baseTypeAdapterHouseAndBaseTypeAdapterRentingProvider.get();
    instance.loadingDialog = loadingDialogProvider.get();
  }

  /**
   * Static shortcut that calls the constructor with the same arguments in the same order.
   */
  public static MembersInjector<RentingIssuePresenter> create(
      MembersInjector<MvpPresenter<RentingIssueActivity>> supertypeInjector,
      Provider<HouseTypePop> houseTypePopProvider,
      Provider<RentingTypePop> rentingTypePopProvider,
      Provider<ImageAdapter> imageAdapterProvider,
      Provider<BaseTypeAdapter> baseTypeAdapterHouseAndBaseTypeAdapterRentingProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new RentingIssuePresenter_MembersInjector(
        supertypeInjector,
        houseTypePopProvider,
        rentingTypePopProvider,
        imageAdapterProvider,
        baseTypeAdapterHouseAndBaseTypeAdapterRentingProvider,
        loadingDialogProvider);
  }
}
