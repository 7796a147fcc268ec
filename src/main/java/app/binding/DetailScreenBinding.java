/*
 * Turns an inflated R.layout.fragment_login tree into one object with a typed field for each child
 * view the code uses. Both inflate overloads build the tree and pass its root to bind. bind looks
 * up each child by id in a fixed order, stops at the first one missing and reports that id, and
 * otherwise hands every view to the private constructor. One child is wrapped in a nested
 * ImageLabelBinding rather than stored as a plain view. getRoot returns the root that was passed
 * to bind.
 */
package app.binding;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of R.layout.fragment_login. Every field is final and
 * non-null, because an instance is built only after bind has found each required view.
 */
public final class DetailScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final Guideline bottomGuide;

  /**
   * Nested binding made by ImageLabelBinding.bind over the child found with id 2131297071, so that
   * child's own views are reached through this object.
   */
  @NonNull
  public final ImageLabelBinding controls;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Only bind calls this, and only after every lookup has succeeded; it stores the references it
   * is given and builds no views of its own.
   */
  private DetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView detailText,
      @NonNull Guideline endGuide, @NonNull AppCompatImageView iconImage,
      @NonNull Guideline startGuide, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatImageView coverImage, @NonNull Guideline topGuide,
      @NonNull Guideline bottomGuide, @NonNull ImageLabelBinding controls,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView valueText,
      @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView captionText,
      @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.detailText = detailText;
    this.endGuide = endGuide;
    this.iconImage = iconImage;
    this.startGuide = startGuide;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.coverImage = coverImage;
    this.topGuide = topGuide;
    this.bottomGuide = bottomGuide;
    this.controls = controls;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.statusText = statusText;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the layout's own root rather
    // than parent; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Attaching is done by hand after inflating; passing true with a null parent fails at addView
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break the error below names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on a null result, and the return at its end is
    // reached only when every view was found. The first missing id in this order is the one
    // reported: if btnGoogleLogin is absent, id still equals R.id.btnGoogleLogin when the block is
    // left, and the later lookups never run.
    missingId: {
      id = R.id.btnFbLogin;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself. The
      // result is cast to the local's type, so a view of another class at this id throws
      // ClassCastException here instead of giving null.
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.btnGoogleLogin;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.btnLineLogin;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The guideline under gdl_end goes into startGuide and the one under gdl_start into
      // endGuide, and the constructor call keeps that pairing.
      id = R.id.gdl_end;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.gdl_start;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.gdl_top;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      id = R.id.grd_guide;
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivLogoByLogin;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // This id is written as a number rather than an R.id constant, but it is checked and
      // reported like the others.
      id = 2131297071;
      View controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }
      // The found view is passed to ImageLabelBinding.bind and only the nested binding is kept.
      // Anything that call does with its own views happens before this object is built.
      ImageLabelBinding bindingControls = ImageLabelBinding.bind(controls);

      id = R.id.tvLoginTitle;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tvLoginContent;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.tvTitlePolicy;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tvPolicyNovel;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // Two consecutive numeric ids name separate text views. If an id has no resource name,
      // getResourceName throws Resources.NotFoundException in place of the NullPointerException
      // below.
      id = 2131297167;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131297168;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a tree whose root is another type throws
      // ClassCastException only after all lookups pass. The arguments follow the constructor's
      // order, not the lookup order.
      return new DetailScreenBinding((ConstraintLayout) rootView, (ConstraintLayout) contentLayout,
          detailText, endGuide, iconImage, startGuide, titleText, subtitleText, priceText,
          coverImage, topGuide, bottomGuide, bindingControls, labelText, valueText, hintText,
          captionText, footerText, statusText);
    }
    // getResourceName returns the full package:type/entry name, so the message names the missing
    // view instead of showing its number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with this exception, and no partially filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
