/*
 * Declares the chainable setters a caller uses to configure one team-member report row before it
 * is added to an Epoxy list. Every method returns the builder, so calls can be chained, and the
 * implementing model class decides what each setting does.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.teamReports.entities.TeamMemberReportsUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TeamMemberReportsItemViewModelBuilder {
  /**
   * Overloads of id give the row an identity from longs, text or mixed keys, which the list uses
   * to match it across rebuilds.
   */
  TeamMemberReportsItemViewModelBuilder id(long id);

  TeamMemberReportsItemViewModelBuilder id(long id1, long id2);

  TeamMemberReportsItemViewModelBuilder id(CharSequence id);

  TeamMemberReportsItemViewModelBuilder id(CharSequence key, long id1);

  TeamMemberReportsItemViewModelBuilder id(CharSequence key, CharSequence... others);

  TeamMemberReportsItemViewModelBuilder id(Number... ids);

  TeamMemberReportsItemViewModelBuilder onBind(
      OnModelBoundListener<TeamMemberReportsItemViewModel_, TeamMemberReportsItemView> listener);

  TeamMemberReportsItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TeamMemberReportsItemViewModel_, TeamMemberReportsItemView> listener);

  TeamMemberReportsItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TeamMemberReportsItemViewModel_, TeamMemberReportsItemView> listener);

  TeamMemberReportsItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TeamMemberReportsItemViewModel_, TeamMemberReportsItemView> listener);

  TeamMemberReportsItemViewModelBuilder member(TeamMemberReportsUi member);

  /**
   * The Kotlin no-argument callback is stored as given; the implementing model passes it to the
   * view on bind and clears it from the view on unbind.
   */
  TeamMemberReportsItemViewModelBuilder listener(Function0<Unit> listener);

  TeamMemberReportsItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
