/*
 * Reads the exercise names and seconds from resources, pairs each name with the same placeholder
 * image and shows them in a vertical list through ExerciseAdapter. Every row shares one click
 * listener, so tapping any row starts ActivityWorkout with the whole list, not with the tapped
 * exercise. The three arrays go to the workout as parallel extras.
 */
package com.mivatia.faceyogaexercises;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.inject.ExerciseViewHolder;

import face.yoga.premium.R;

/**
 * The main screen: lists the workout's exercises with their seconds; tapping a row starts the
 * workout of the listed exercises.
 */
public final class MainActivity extends AppCompatActivity {

    /**
     * One row per exercise: name, seconds and image.
     */
    public static final class ExerciseAdapter extends RecyclerView.Adapter<ExerciseViewHolder> {
        /**
         * names, seconds and images are parallel: entry i of each belongs to row i. seconds and
         * images therefore need at least as many entries as names, because the row count comes
         * from names alone.
         */
        private final String[] names;
        private final int[] seconds;
        private final int[] images;
        /**
         * One listener is shared by every row, and the tapped view does not change what it does.
         */
        private final View.OnClickListener onRowClick;

        public ExerciseAdapter(String[] names, int[] seconds, int[] images, View.OnClickListener onRowClick) {
            this.names = names;
            this.seconds = seconds;
            this.images = images;
            this.onRowClick = onRowClick;
        }

        @NonNull
        @Override
        public ExerciseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_item, parent, false);
            return new ExerciseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ExerciseViewHolder holder, int position) {
            holder.scheduleText.setText(names[position]);
            // Seconds are formatted through exercise_seconds_text, so the resources supply the
            // unit and the wording.
            holder.repsText.setText(holder.itemView.getContext()
                    .getString(R.string.exercise_seconds_text, seconds[position]));
            holder.imageView.setImageResource(images[position]);
            holder.itemsLayout.setOnClickListener(onRowClick);
        }

        @Override
        public int getItemCount() {
            // An empty names array gives an empty list.
            return names.length;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String[] names = getResources().getStringArray(R.array.exercise_names);
        int[] seconds = getResources().getIntArray(R.array.exercise_seconds);
        // Every row gets the same drawable; the array exists only to match names in length.
        int[] images = new int[names.length];
        for (int i = 0; i < images.length; i++) {
            images[i] = R.drawable.exercise_item;
        }
        RecyclerView recyclerView = findViewById(R.id.exerciseRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The row view passed to the listener is not used, so every tap launches the same full
        // workout.
        recyclerView.setAdapter(new ExerciseAdapter(names, seconds, images, row -> startWorkout(names, images, seconds)));
    }

    /**
     * Starts ActivityWorkout with the extras it reads.
     */
    private void startWorkout(String[] names, int[] images, int[] seconds) {
        Intent intent = new Intent(this, ActivityWorkout.class);
        // The keys must match what ActivityWorkout reads. Workout Reps carries the seconds array.
        intent.putExtra("Workout Name", names);
        intent.putExtra("Workout Images", images);
        intent.putExtra("Workout Reps", seconds);
        intent.putExtra("Color", getString(R.string.workout_color));
        startActivity(intent);
    }
}
