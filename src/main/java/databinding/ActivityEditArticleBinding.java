/*
 * Binds the post editor's layout root and its back image, content field and post text into typed
 * fields. inflate inflates the layout and passes it to bind. bind looks up each child by id and
 * throws at the first one that is absent, so a returned binding always holds all three views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;

/**
 * View binding for activity_edit_article: the views of the post editor.
 */
public final class ActivityEditArticleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final TextView postTextView;

  private ActivityEditArticleBinding(@NonNull ConstraintLayout root, @NonNull ImageView backImageView, @NonNull EditText contentEditText, @NonNull TextView postTextView) {
    this.root = root;
    this.backImageView = backImageView;
    this.contentEditText = contentEditText;
    this.postTextView = postTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEditArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the caller must add getRoot() to its own
    // container.
    return bind(inflater.inflate(R.layout.activity_edit_article, null, false));
  }

  @NonNull
  public static ActivityEditArticleBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, its id is stored in id. A break out of this labeled block therefore
    // leaves the id of the missing view for the error message below.
    missingId: {
      id = R.id.back_imageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.content_editText;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.post_textView;
      TextView postTextView = ViewBindings.findChildViewById(rootView, id);
      if (postTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast means rootView must be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new ActivityEditArticleBinding((ConstraintLayout) rootView, backImageView, contentEditText, postTextView);
    }
    // For example, if content_editText is absent, id still holds R.id.content_editText and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
