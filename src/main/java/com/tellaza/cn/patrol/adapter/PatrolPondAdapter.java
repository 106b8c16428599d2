/*
 * Backs a RecyclerView of ponds inside swipe menus. Each row shows a colour-coded water score, the
 * pond name, today's patrol and feeding status, and a star marker. onBindViewHolder reads the
 * PondInfoEvent at the position and fills the row through the private set helpers. It then
 * attaches listeners that forward score, content and focus taps to the OnItemClickListener.
 * setFoucs flips a pond's star flag, re-sorts the list with PatrolComparator and rebinds every
 * row. The list given to the constructor is held by reference and reordered in place by setFoucs.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.pond.PondInfoEvent;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.patrol.bean.PatrolComparator;
import com.tellaza.cn.pond.bean.response.StatusBean;
import com.tellaza.cn.pond.custom.PondFocusTextView;

import java.util.Collections;
import java.util.List;

public class PatrolPondAdapter extends RecyclerView.Adapter<PatrolPondAdapter.PatrolPondHolder> {

  private Context context;
  private LayoutInflater mInflater;
  /**
   * Held by reference, so the reordering in setFoucs also changes the caller's list.
   */
  private List<PondInfoEvent> result;
  /**
   * May be null. Each tap listener checks it before calling.
   */
  private OnItemClickListener mOnItemClickListener;

  public PatrolPondAdapter(Context context, List<PondInfoEvent> result) {
    this.context = context;
    this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.result = result;
  }

  @NonNull
  @Override
  public PatrolPondHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Views are looked up once when the holder is created. onBindViewHolder only updates their
    // contents.
    View convertView = mInflater.inflate(R.layout.adapter_patrol_pond_item, parent, false);
    return new PatrolPondHolder(convertView);
  }

  @Override
  public void onBindViewHolder(@NonNull PatrolPondHolder holder, int position) {
    PatrolPondHolder patrolPondHolder = holder;
    // A null entry skips all content updates, so the row keeps what it showed before, but it still
    // gets listeners that pass null to the callbacks.
    final PondInfoEvent pondBean = result.get(position);
    if (null != pondBean) {
      // The score sets both the background band and the styled text. A negative score gets a gray
      // circle and shows ? in place of the number.
      setWaterScoreBg(holder.waterScore, pondBean.getScore());
      setWaterScoreTextSize(holder.waterScore, pondBean.getScore());
      holder.focus.setFocusOn(pondBean.isStar());
      setStar(holder.star, pondBean.isStar());
      // String.valueOf turns a null name into the text "null" instead of throwing.
      holder.pondName.setText(String.valueOf(pondBean.getName()));
      StatusBean status = pondBean.getStatus();
      // Without a status, the patrol and feeding labels are cleared.
      if (null != status) {
        setPatrolStatus(holder.patrolStatus, status.isWaters());
        setBaitStatus(holder.baitStatus, status.isFeedings());
      } else {
        holder.patrolStatus.setText("");
        holder.patrolStatus.setCompoundDrawables(null, null, null, null);
        holder.baitStatus.setText("");
        holder.baitStatus.setCompoundDrawables(null, null, null, null);
      }
    }
    holder.waterScore.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (null != mOnItemClickListener) {
          // The callbacks get the pond and position captured at this bind. setFoucs calls
          // notifyDataSetChanged after reordering, so rows are rebound with fresh positions.
          mOnItemClickListener.onWaterScore(pondBean, position);
        }
      }
    });
    holder.linearLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (null != mOnItemClickListener) {
          mOnItemClickListener.onGotoWaterPatrol(pondBean, position);
        }
      }
    });
    holder.focus.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (null != mOnItemClickListener) {
          mOnItemClickListener.onFocus(pondBean, position);
        }
      }
    });
    holder.mImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The open state comes from a static field shared by all EasySwipeMenuLayout instances,
        // not from this row's own menu.
        if (EasySwipeMenuLayout.mStateCache == State.RIGHTOPEN) {
          patrolPondHolder.mEasySwipeMenuLayout.handlerSwipeMenu(State.CLOSE);
        } else {
          patrolPondHolder.mEasySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows.
    return result == null ? 0 : result.size();
  }

  static class PatrolPondHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.easy_swipeMenu_layout)
    EasySwipeMenuLayout mEasySwipeMenuLayout;
    @BindView(R.id.score_bg)
    TextView waterScore;
    @BindView(R.id.focus)
    View star;
    @BindView(R.id.cotent_layout)
    LinearLayout linearLayout;
    @BindView(R.id.pond_name)
    TextView pondName;
    @BindView(R.id.patrol_status)
    TextView patrolStatus;
    @BindView(R.id.bait_status)
    TextView baitStatus;
    @BindView(R.id.right)
    PondFocusTextView focus;
    @BindView(R.id.img_to_left)
    ImageView mImageView;

    PatrolPondHolder(View convertView) {
      super(convertView);
      ButterKnife.bind(this, convertView);
    }
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.mOnItemClickListener = listener;
  }

  public interface OnItemClickListener {

    void onWaterScore(PondInfoEvent pondBean, int position);

    void onGotoWaterPatrol(PondInfoEvent pondBean, int position);

    void onFocus(PondInfoEvent pondBean, int position);
  }


  /**
   * Styles the number with WaterScore_Text1 and the trailing unit character with WaterScore_Text2.
   * For example, score 75 gives "75分" of length 3. The first span covers indices 0 to 2,
   * exclusive, which is "75", and the second covers index 2. A negative score gives "?分", split
   * the same way.
   */
  private void setWaterScoreTextSize(TextView tv, int score) {
    String scoreStr;

    if (score < 0) {
      scoreStr = "?分";
    } else {
      scoreStr = score + "分";
    }
    SpannableString spannableString = new SpannableString(scoreStr);
    spannableString.setSpan(new TextAppearanceSpan(context, R.style.WaterScore_Text1), 0, scoreStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new TextAppearanceSpan(context, R.style.WaterScore_Text2), scoreStr.length() - 1, scoreStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tv.setText(spannableString, TextView.BufferType.SPANNABLE);
  }

  /**
   * Bands are checked from the lowest score upward, and each lower bound is inclusive. For
   * example, 59 is in the first band, 60 and 79 in the second, and 80 in the third. Any negative
   * score falls through to the final branch.
   */
  private void setWaterScoreBg(TextView tv, int score) {
    if (score >= 0 && score < 60) {
      // 红色
      tv.setBackground(context.getResources().getDrawable(R.drawable.bg_red_circle));
    } else if (score >= 60 && score < 80) {
      // 蓝色
      tv.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_circle));
    } else if (score >= 80) {
      // 浅绿色
      tv.setBackground(context.getResources().getDrawable(R.drawable.bg_green_circle));
    } else {
      // 灰色
      tv.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_circle));
    }
  }

  /**
   * Sets the text, colour and leading icon for whether the pond was patrolled today. setBounds
   * sizes the drawable to its minimum width and height, which setCompoundDrawables needs because
   * it does not size drawables itself.
   */
  private void setPatrolStatus(TextView tv, boolean isPatrolToday) {
    Drawable drawable;
    if (isPatrolToday) {
      tv.setText(context.getString(R.string.today_patrol));
      tv.setTextColor(context.getResources().getColor(R.color.btn_yellow_2));
      drawable = context.getResources().getDrawable(R.drawable.ic_done_orange);
    } else {
      tv.setText(context.getString(R.string.today_no_patrol));
      tv.setTextColor(context.getResources().getColor(R.color.text_color_3));
      drawable = context.getResources().getDrawable(R.drawable.ic_note_gray);
    }
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    tv.setCompoundDrawables(drawable, null, null, null);
  }

  /**
   * Works the same way as setPatrolStatus, using the feeding strings. The flag passed in comes
   * from the status's isFeedings value.
   */
  private void setBaitStatus(TextView tv, boolean isPatrolToday) {
    Drawable drawable;
    if (isPatrolToday) {
      tv.setText(context.getString(R.string.today_bait));
      tv.setTextColor(context.getResources().getColor(R.color.btn_yellow_2));
      drawable = context.getResources().getDrawable(R.drawable.ic_done_orange);
    } else {
      tv.setText(context.getString(R.string.today_no_bait));
      tv.setTextColor(context.getResources().getColor(R.color.text_color_3));
      drawable = context.getResources().getDrawable(R.drawable.ic_note_gray);
    }
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    tv.setCompoundDrawables(drawable, null, null, null);
  }

  /**
   * INVISIBLE rather than GONE keeps the marker's space, so the row layout does not shift when the
   * star changes.
   */
  private void setStar(View star, boolean isStared) {
    if (isStared) {
      star.setVisibility(View.VISIBLE);
    } else {
      star.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Acts only when the event is already in the list, matched by equals. Otherwise nothing happens.
   * Removing and re-adding moves the event to the end, and the sort with PatrolComparator then
   * places it by its flipped star flag. notifyDataSetChanged rebinds all rows, because several
   * positions may have changed.
   */
  public void setFoucs(PondInfoEvent event) {
    if (result != null && result.contains(event)) {
      result.remove(event);
      event.setStar(!event.isStar());
      result.add(event);
      Collections.sort(result, new PatrolComparator());
      notifyDataSetChanged();
    }
  }


}
