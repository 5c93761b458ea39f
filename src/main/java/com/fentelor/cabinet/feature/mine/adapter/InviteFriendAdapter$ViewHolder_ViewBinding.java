/*
 * Binds the head image, phone, prompt and state views of one invite row into
 * InviteFriendAdapter.ViewHolder, and nulls them on unbind, which works only once.
 */
package com.fentelor.cabinet.feature.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelor.cabinet.R;

public class InviteFriendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InviteFriendAdapter.ViewHolder target;

  public InviteFriendAdapter$ViewHolder_ViewBinding(InviteFriendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in item_invite_friend, or the lookup throws naming the quoted field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.item_iv_head, "field 'ivHead'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.item_tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.item_tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvInviteState = Utils.findRequiredViewAsType(source, R.id.item_tv_invite_state, "field 'tvInviteState'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteFriendAdapter.ViewHolder target = this.target;
    // Reached on a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvPhone = null;
    target.tvPrompt = null;
    target.tvInviteState = null;
  }
}
