package com.tellaza.cn.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

/**
 * Binds the five wiki row views to the holder by id and type; any missing view throws when the row
 * is first created.
 */
public class WikiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WikiAdapter.ViewHolder target;

  public WikiAdapter$ViewHolder_ViewBinding(WikiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.wiki_icon, "field 'mImageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.wiki_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.wiki_content, "field 'content'", TextView.class);
    target.fish = Utils.findRequiredViewAsType(source, R.id.wiki_fish, "field 'fish'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.wiki_time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    WikiAdapter.ViewHolder target = this.target;
    // Unbinding twice throws instead of being ignored, so callers must track whether they already
    // released it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.title = null;
    target.content = null;
    target.fish = null;
    target.time = null;
  }
}
