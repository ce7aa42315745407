/*
 * RecyclerView row holder that looks up the schedule text, reps text, image and items layout once,
 * when the holder is built, so binding a row can use the stored views.
 */
package app.inject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import face.yoga.premium.R;

public final class ExerciseViewHolder extends RecyclerView.ViewHolder {

    public final TextView scheduleText;
    public final TextView repsText;
    public final ImageView imageView;
    public final LinearLayout itemsLayout;

    /**
     * Each field is null if the inflated layout lacks that id.
     */
    public ExerciseViewHolder(View view) {
        super(view);
        this.scheduleText = view.findViewById(R.id.exerciseSheduleTextView);
        this.repsText = view.findViewById(R.id.exerciseRepsTextView);
        this.imageView = view.findViewById(R.id.workoutImageView);
        this.itemsLayout = view.findViewById(R.id.recycleItemsExercise);
    }
}
