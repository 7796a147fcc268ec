/*
 * Wraps an already-inflated screen whose root is a ConstraintLayout, exposing its panels,
 * guidelines, icons, seek bars, list and text views as typed final fields. bind looks up each
 * child by id in one fixed order and stops at the first miss, throwing with that id's resource
 * name. When every child is found, bind passes them by position to the private constructor. The
 * constructor copies them into fields whose names often differ from the layout ids.
 */
package app.binding;

import app.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * bind is the only factory, so the layout must be inflated elsewhere and its root passed in; every
 * public field is final and non-null once bind returns.
 */
public final class PlayerScreenBinding implements ViewBinding {
  /**
   * The view passed to bind, also stored in viewReadAction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view bind finds under id bottomPanel. Field names and ids differ across much of this
   * class, so search by id when editing the layout.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View divider;

  /**
   * Holds the view with id footer.
   */
  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout middlePanel;

  /**
   * Holds the view with id topPanel.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Each Guideline field holds the view with the id of the same name.
   */
  @NonNull
  public final Guideline guideBaseline;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideMid;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final AppCompatImageView iconFavorite;

  /**
   * Holds the view with id iconMenu.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Holds the view with id iconNext.
   */
  @NonNull
  public final AppCompatImageView ivPitchPlus;

  /**
   * Holds the view with id iconPause.
   */
  @NonNull
  public final AppCompatImageView ivPitchMinus;

  @NonNull
  public final AppCompatImageView iconPlay;

  @NonNull
  public final AppCompatImageView iconPrevious;

  /**
   * Holds the view with id iconRepeat.
   */
  @NonNull
  public final AppCompatImageView ivSpeedMinus;

  @NonNull
  public final AppCompatImageView iconShare;

  /**
   * Holds the view with id iconShuffle.
   */
  @NonNull
  public final AppCompatImageView ivSpeedPlus;

  /**
   * Holds the view with id controlsBar.
   */
  @NonNull
  public final LinearLayoutCompat clListen;

  /**
   * Holds the view with id playlist.
   */
  @NonNull
  public final RecyclerView rvBackground;

  /**
   * Holds the view with id balanceSeekBar.
   */
  @NonNull
  public final AppCompatSeekBar sbPitch;

  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  /**
   * Holds the view with id speedSeekBar.
   */
  @NonNull
  public final AppCompatSeekBar sbSpeed;

  /**
   * Holds the view with id volumeSeekBar.
   */
  @NonNull
  public final AppCompatSeekBar sbFontSize;

  /**
   * Holds the view with id albumText.
   */
  @NonNull
  public final AppCompatTextView tvBookmark;

  /**
   * Holds the view with id artistText.
   */
  @NonNull
  public final AppCompatTextView tvHorizontal;

  @NonNull
  public final AppCompatTextView balanceHintText;

  /**
   * Holds the view with id bitrateText.
   */
  @NonNull
  public final AppCompatTextView tvSexFemale;

  /**
   * Holds the view with id codecText.
   */
  @NonNull
  public final AppCompatTextView tvSexMale;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView dateText;

  /**
   * Holds the view with id durationText.
   */
  @NonNull
  public final AppCompatTextView tvListen;

  /**
   * Holds the view with id genreText.
   */
  @NonNull
  public final AppCompatTextView tvSetting;

  /**
   * Holds the view with id lyricsText.
   */
  @NonNull
  public final AppCompatTextView tvComment;

  /**
   * Holds the view with id nameText.
   */
  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * Holds the view with id noteText.
   */
  @NonNull
  public final AppCompatTextView tvBookmarkAdd;

  /**
   * Holds the view with id pathText.
   */
  @NonNull
  public final AppCompatTextView tvPrev;

  /**
   * Holds the view with id ratingText.
   */
  @NonNull
  public final AppCompatTextView tvReport;

  /**
   * Holds the view with id sizeText.
   */
  @NonNull
  public final AppCompatTextView tvDefault;

  @NonNull
  public final AppCompatTextView speedHintText;

  /**
   * Holds the view with id statusText.
   */
  @NonNull
  public final AppCompatTextView tvReadMode;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Holds the view with id trackText.
   */
  @NonNull
  public final AppCompatTextView tvContents;

  @NonNull
  public final AppCompatTextView volumeHintText;

  /**
   * Holds the view with id value.
   */
  @NonNull
  public final AppCompatTextView tvShowPg;

  @NonNull
  public final AppCompatTextView volumeText;

  /**
   * Holds the view with id yearText.
   */
  @NonNull
  public final AppCompatTextView tvVertical;

  /**
   * Holds rootView itself, cast to ConstraintLayout, so it is the same object getRoot() returns
   * rather than a child.
   */
  @NonNull
  public final ConstraintLayout viewReadAction;

  /**
   * Parameters are named after the layout ids, not the fields, and are matched by position. bind's
   * call must list the views in exactly this order, because many neighbours share a type and a
   * swap would still compile while wiring the wrong view.
   */
  private PlayerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomPanel, @NonNull View divider,
      @NonNull ConstraintLayout footer, @NonNull ConstraintLayout middlePanel,
      @NonNull ConstraintLayout topPanel, @NonNull Guideline guideBaseline,
      @NonNull Guideline guideBottom, @NonNull Guideline guideCenter,
      @NonNull Guideline guideEnd, @NonNull Guideline guideLeft, @NonNull Guideline guideMid,
      @NonNull Guideline guideRight, @NonNull Guideline guideStart, @NonNull Guideline guideTop,
      @NonNull AppCompatImageView iconFavorite, @NonNull AppCompatImageView iconMenu,
      @NonNull AppCompatImageView iconNext, @NonNull AppCompatImageView iconPause,
      @NonNull AppCompatImageView iconPlay, @NonNull AppCompatImageView iconPrevious,
      @NonNull AppCompatImageView iconRepeat, @NonNull AppCompatImageView iconShare,
      @NonNull AppCompatImageView iconShuffle, @NonNull LinearLayoutCompat controlsBar,
      @NonNull RecyclerView playlist, @NonNull AppCompatSeekBar balanceSeekBar,
      @NonNull AppCompatSeekBar progressSeekBar, @NonNull AppCompatSeekBar speedSeekBar,
      @NonNull AppCompatSeekBar volumeSeekBar, @NonNull AppCompatTextView albumText,
      @NonNull AppCompatTextView artistText, @NonNull AppCompatTextView balanceHintText,
      @NonNull AppCompatTextView bitrateText, @NonNull AppCompatTextView codecText,
      @NonNull AppCompatTextView countText, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView durationText, @NonNull AppCompatTextView genreText,
      @NonNull AppCompatTextView lyricsText, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView noteText, @NonNull AppCompatTextView pathText,
      @NonNull AppCompatTextView ratingText, @NonNull AppCompatTextView sizeText,
      @NonNull AppCompatTextView speedHintText, @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView totalText,
      @NonNull AppCompatTextView label, @NonNull AppCompatTextView trackText,
      @NonNull AppCompatTextView volumeHintText, @NonNull AppCompatTextView value,
      @NonNull AppCompatTextView volumeText, @NonNull AppCompatTextView yearText,
      @NonNull ConstraintLayout playerDock) {
    // Plain reference copies; the views stay part of the view tree, and this object keeps them
    // reachable for as long as it is held.
    this.rootView = rootView;
    this.clBottom = bottomPanel;
    this.divider = divider;
    this.clSetting = footer;
    this.middlePanel = middlePanel;
    this.clHeader = topPanel;
    this.guideBaseline = guideBaseline;
    this.guideBottom = guideBottom;
    this.guideCenter = guideCenter;
    this.guideEnd = guideEnd;
    this.guideLeft = guideLeft;
    this.guideMid = guideMid;
    this.guideRight = guideRight;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.iconFavorite = iconFavorite;
    this.ivClose = iconMenu;
    this.ivPitchPlus = iconNext;
    this.ivPitchMinus = iconPause;
    this.iconPlay = iconPlay;
    this.iconPrevious = iconPrevious;
    this.ivSpeedMinus = iconRepeat;
    this.iconShare = iconShare;
    this.ivSpeedPlus = iconShuffle;
    this.clListen = controlsBar;
    this.rvBackground = playlist;
    this.sbPitch = balanceSeekBar;
    this.progressSeekBar = progressSeekBar;
    this.sbSpeed = speedSeekBar;
    this.sbFontSize = volumeSeekBar;
    this.tvBookmark = albumText;
    this.tvHorizontal = artistText;
    this.balanceHintText = balanceHintText;
    this.tvSexFemale = bitrateText;
    this.tvSexMale = codecText;
    this.countText = countText;
    this.dateText = dateText;
    this.tvListen = durationText;
    this.tvSetting = genreText;
    this.tvComment = lyricsText;
    this.tvNext = nameText;
    this.tvBookmarkAdd = noteText;
    this.tvPrev = pathText;
    this.tvReport = ratingText;
    this.tvDefault = sizeText;
    this.speedHintText = speedHintText;
    this.tvReadMode = statusText;
    this.titleText = titleText;
    this.totalText = totalText;
    this.label = label;
    this.tvContents = trackText;
    this.volumeHintText = volumeHintText;
    this.tvShowPg = value;
    this.volumeText = volumeText;
    this.tvVertical = yearText;
    this.viewReadAction = playerDock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, the same object as viewReadAction.
    return rootView;
  }

  /**
   * Expects the root of the already-inflated layout. It runs one lookup per field except
   * viewReadAction, whose value is the root.
   */
  @NonNull
  public static PlayerScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping every later lookup and the constructor
    // call, and lands on the code that turns id into a resource name. Success returns from inside
    // the block, so the throw below runs only on failure.
    missingId: {
      id = R.id.bottomPanel;
      // findChildViewById checks rootView's children and their descendants but never rootView
      // itself. It returns the first match in child order, so a duplicated id resolves to the view
      // under the earliest child.
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.divider;
      // Every lookup other than this one fixes a concrete class. Those throw ClassCastException at
      // the assignment if the view found is of another class, rather than taking the break.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.middlePanel;
      ConstraintLayout middlePanel = ViewBindings.findChildViewById(rootView, id);
      if (middlePanel == null) {
        break missingId;
      }

      id = R.id.topPanel;
      ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.guideBaseline;
      // Guidelines are required like any other view here: dropping one from the layout makes bind
      // throw.
      Guideline guideBaseline = ViewBindings.findChildViewById(rootView, id);
      if (guideBaseline == null) {
        break missingId;
      }

      id = R.id.guideBottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guideCenter;
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.guideEnd;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideMid;
      Guideline guideMid = ViewBindings.findChildViewById(rootView, id);
      if (guideMid == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guideStart;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.guideTop;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.iconFavorite;
      AppCompatImageView iconFavorite = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorite == null) {
        break missingId;
      }

      id = R.id.iconMenu;
      AppCompatImageView iconMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconMenu == null) {
        break missingId;
      }

      id = R.id.iconNext;
      AppCompatImageView iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.iconPause;
      AppCompatImageView iconPause = ViewBindings.findChildViewById(rootView, id);
      if (iconPause == null) {
        break missingId;
      }

      id = R.id.iconPlay;
      AppCompatImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.iconPrevious;
      AppCompatImageView iconPrevious = ViewBindings.findChildViewById(rootView, id);
      if (iconPrevious == null) {
        break missingId;
      }

      id = R.id.iconRepeat;
      AppCompatImageView iconRepeat = ViewBindings.findChildViewById(rootView, id);
      if (iconRepeat == null) {
        break missingId;
      }

      id = R.id.iconShare;
      AppCompatImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.iconShuffle;
      AppCompatImageView iconShuffle = ViewBindings.findChildViewById(rootView, id);
      if (iconShuffle == null) {
        break missingId;
      }

      id = R.id.controlsBar;
      LinearLayoutCompat controlsBar = ViewBindings.findChildViewById(rootView, id);
      if (controlsBar == null) {
        break missingId;
      }

      id = R.id.playlist;
      RecyclerView playlist = ViewBindings.findChildViewById(rootView, id);
      if (playlist == null) {
        break missingId;
      }

      id = R.id.balanceSeekBar;
      // balanceSeekBar is stored as sbPitch and volumeSeekBar as sbFontSize; of the four seek bars
      // only progressSeekBar keeps its id as its field name.
      AppCompatSeekBar balanceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (balanceSeekBar == null) {
        break missingId;
      }

      id = R.id.progressSeekBar;
      AppCompatSeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.speedSeekBar;
      AppCompatSeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = R.id.volumeSeekBar;
      AppCompatSeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      id = R.id.albumText;
      AppCompatTextView albumText = ViewBindings.findChildViewById(rootView, id);
      if (albumText == null) {
        break missingId;
      }

      id = R.id.artistText;
      AppCompatTextView artistText = ViewBindings.findChildViewById(rootView, id);
      if (artistText == null) {
        break missingId;
      }

      id = R.id.balanceHintText;
      AppCompatTextView balanceHintText = ViewBindings.findChildViewById(rootView, id);
      if (balanceHintText == null) {
        break missingId;
      }

      id = R.id.bitrateText;
      AppCompatTextView bitrateText = ViewBindings.findChildViewById(rootView, id);
      if (bitrateText == null) {
        break missingId;
      }

      id = R.id.codecText;
      AppCompatTextView codecText = ViewBindings.findChildViewById(rootView, id);
      if (codecText == null) {
        break missingId;
      }

      id = R.id.countText;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.dateText;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.durationText;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.genreText;
      AppCompatTextView genreText = ViewBindings.findChildViewById(rootView, id);
      if (genreText == null) {
        break missingId;
      }

      id = R.id.lyricsText;
      AppCompatTextView lyricsText = ViewBindings.findChildViewById(rootView, id);
      if (lyricsText == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.noteText;
      AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.pathText;
      AppCompatTextView pathText = ViewBindings.findChildViewById(rootView, id);
      if (pathText == null) {
        break missingId;
      }

      id = R.id.ratingText;
      AppCompatTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.sizeText;
      AppCompatTextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.speedHintText;
      AppCompatTextView speedHintText = ViewBindings.findChildViewById(rootView, id);
      if (speedHintText == null) {
        break missingId;
      }

      id = R.id.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.totalText;
      AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.label;
      // Lookups are scoped to this root, so the same label id used in ItemActionBinding's layout
      // does not interfere.
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.trackText;
      AppCompatTextView trackText = ViewBindings.findChildViewById(rootView, id);
      if (trackText == null) {
        break missingId;
      }

      id = R.id.volumeHintText;
      AppCompatTextView volumeHintText = ViewBindings.findChildViewById(rootView, id);
      if (volumeHintText == null) {
        break missingId;
      }

      id = R.id.value;
      // R.id.value ends up in the field tvShowPg, not in a field named value.
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.volumeText;
      AppCompatTextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      id = R.id.yearText;
      AppCompatTextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // Taken by casting rootView, since the lookups above never match the root itself. This is
      // the first point where a non-ConstraintLayout root fails, after every child lookup has
      // succeeded.
      ConstraintLayout playerDock = (ConstraintLayout) rootView;

      // Arguments follow the constructor's parameter order, with rootView cast a second time for
      // the rootView field, so rootView and playerDock are the same object.
      return new PlayerScreenBinding((ConstraintLayout) rootView, bottomPanel, divider, footer,
          middlePanel, topPanel, guideBaseline, guideBottom, guideCenter, guideEnd, guideLeft,
          guideMid, guideRight, guideStart, guideTop, iconFavorite, iconMenu, iconNext, iconPause,
          iconPlay, iconPrevious, iconRepeat, iconShare, iconShuffle, controlsBar, playlist,
          balanceSeekBar, progressSeekBar, speedSeekBar, volumeSeekBar, albumText, artistText,
          balanceHintText, bitrateText, codecText, countText, dateText, durationText, genreText,
          lyricsText, nameText, noteText, pathText, ratingText, sizeText, speedHintText,
          statusText, titleText, totalText, label, trackText, volumeHintText, value, volumeText,
          yearText, playerDock);
    }
    // id holds the failed lookup. If every view through iconPlay is found but iconPrevious is not,
    // the message names R.id.iconPrevious in package:id/entry form and no later id is checked, so
    // fixing that one can reveal the next absent id on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
