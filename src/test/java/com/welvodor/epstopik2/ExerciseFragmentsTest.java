/*
 * Robolectric tests of the unit screen's exercise templates. Each test opens Unit_1 through
 * TestSupport.openUnit with a question type and a template, then drains the main looper so the
 * fragments are attached before it drives the views. Drag-and-drop exercises get synthetic drag
 * events and are checked by the drawable behind each status image. Reveal exercises are checked by
 * clicking a tagged button, and the yes/no quiz by its marks and score.
 */
package com.welvodor.epstopik2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExerciseFragmentsTest {

	@Before
	public void setUp() {
		TestSupport.acceptAllMedia();
	}

	/**
	 * The first and third arguments are fixed at "31" and "1"; only the question type and the
	 * template vary. Idling the main looper lets pending fragment work finish before any view is
	 * looked up.
	 */
	private static Unit_1 open(String quesType, String template) {
		Unit_1 unit = TestSupport.openUnit("31", quesType, "1", template);
		shadowOf(Looper.getMainLooper()).idle();
		return unit;
	}

	/**
	 * Each Pic_n slot is a ViewGroup whose first child is the picture that gets dragged.
	 */
	private static View picture(Activity activity, int picSlot) {
		return ((ViewGroup) activity.findViewById(picSlot)).getChildAt(0);
	}

	/** Robolectric's startDrag sends no events; a ViewGroup takes a drop only after it accepted the drag start. */
	private static void drop(Activity activity, int targetId, View dragged) {
		View target = activity.findViewById(targetId);
		// Sends drag start, drop and drag end in that order, each carrying the dragged view as
		// local state.
		for (int action : new int[] {DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
			target.dispatchDragEvent(DragEvent.obtain(action, 0f, 0f, 0f, 0f, 0, dragged, null, null, null, null, false));
		}
		// Lets any work posted by the drop listener run before the marks are read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static int mark(Activity activity, int statusId) {
		// Returns the resource id the status image's drawable was built from, for example
		// R.drawable.right after a correct drop.
		return shadowOf(((ImageView) activity.findViewById(statusId)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Depth-first search for the first ImageView whose tag equals the given object. The tag's type
	 * matters: the Integer 210 does not equal the String "210".
	 */
	private static ImageView imageTagged(View root, Object tag) {
		if (root instanceof ImageView && tag.equals(root.getTag())) {
			return (ImageView) root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				ImageView found = imageTagged(((ViewGroup) root).getChildAt(i), tag);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static void assertRevealedByButton(ImageView button, TextView answer, String text) {
		// Before the click the button shows show_buttom_pressed and the answer is hidden; the
		// click swaps their visibility.
		assertEquals(R.drawable.show_buttom_pressed, shadowOf(button.getDrawable()).getCreatedFromResId());
		assertEquals(View.INVISIBLE, answer.getVisibility());
		button.performClick();
		assertEquals(View.VISIBLE, answer.getVisibility());
		assertEquals(View.INVISIBLE, button.getVisibility());
		assertEquals(text, answer.getText().toString());
	}

	@Test
	public void actionDropMarksDroppedPictureAndShowsAnswer() {
		Unit_1 unit = open("163", "Action_Drop_A");
		// Status images start blank before any drop.
		assertEquals(R.drawable.right_wrong_blank, mark(unit, R.id.Status_1));

		View saw = picture(unit, R.id.Pic_1);
		// The long click starts the drag and must report that it handled the event.
		assertTrue(saw.performLongClick());
		drop(unit, R.id.Text_1, saw);
		assertEquals(R.drawable.right, mark(unit, R.id.Status_1));

		// A second drop on the same target replaces the earlier mark.
		drop(unit, R.id.Text_1, picture(unit, R.id.Pic_2));
		assertEquals(R.drawable.wrong, mark(unit, R.id.Status_1));

		// Slot 8 checks the other order: first right, then Pic_1's picture turns the mark wrong.
		drop(unit, R.id.Text_8, picture(unit, R.id.Pic_8));
		assertEquals(R.drawable.right, mark(unit, R.id.Status_8));
		drop(unit, R.id.Text_8, saw);
		assertEquals(R.drawable.wrong, mark(unit, R.id.Status_8));

		// In this template the show button is tagged with the Integer 210, which is also the id of
		// the answer TextView it reveals.
		ImageView show = imageTagged(unit.findViewById(R.id.MylinearLayout_10), 210);
		assertRevealedByButton(show, (TextView) unit.findViewById(210), "소화기를 써요.");
	}

	@Test
	public void actionDrop2MarksDroppedPictureAndEveryPictureIsDraggable() {
		Unit_1 unit = open("164", "Action_Drop_B_2");
		// Every picture slot gets a long-click listener; the first and fourth are checked here.
		assertTrue(picture(unit, R.id.Pic_1).hasOnLongClickListeners());
		assertTrue(picture(unit, R.id.Pic_4).hasOnLongClickListeners());

		drop(unit, R.id.Text_2, picture(unit, R.id.Pic_2));
		assertEquals(R.drawable.right, mark(unit, R.id.Status_2));

		drop(unit, R.id.Text_2, picture(unit, R.id.Pic_3));
		assertEquals(R.drawable.wrong, mark(unit, R.id.Status_2));

		drop(unit, R.id.Text_8, picture(unit, R.id.Pic_8));
		assertEquals(R.drawable.right, mark(unit, R.id.Status_8));
		drop(unit, R.id.Text_8, picture(unit, R.id.Pic_3));
		assertEquals(R.drawable.wrong, mark(unit, R.id.Status_8));
	}

	/** In slots 1 and 8 of a double-drop exercise, drops the slot's own picture, then Pic_2's, on both Text_n and Pic_B_n. */
	private static void assertBothSlotsMarkOwnPictureRightAndOtherWrong(Unit_1 unit) {
		// Each row holds the picture slot, the first target, the second target, and the status
		// images of the two targets.
		int[][] slots = {
				{R.id.Pic_1, R.id.Text_1, R.id.Pic_B_1, R.id.Status_1, R.id.Status_B_1},
				{R.id.Pic_8, R.id.Text_8, R.id.Pic_B_8, R.id.Status_8, R.id.Status_B_8}};
		// Pic_2's picture is wrong for both slot 1 and slot 8.
		View other = picture(unit, R.id.Pic_2);
		for (int[] slot : slots) {
			View own = picture(unit, slot[0]);
			drop(unit, slot[1], own);
			drop(unit, slot[2], own);
			assertEquals(R.drawable.right, mark(unit, slot[3]));
			assertEquals(R.drawable.right, mark(unit, slot[4]));

			drop(unit, slot[1], other);
			drop(unit, slot[2], other);
			assertEquals(R.drawable.wrong, mark(unit, slot[3]));
			assertEquals(R.drawable.wrong, mark(unit, slot[4]));
		}
	}

	@Test
	public void doubleDropMarksWordAndMeaningSlots() {
		assertBothSlotsMarkOwnPictureRightAndOtherWrong(open("168", "Exercise_Double_Drop"));
	}

	@Test
	public void doubleDrop2MarksPictureAndWordSlots() {
		assertBothSlotsMarkOwnPictureRightAndOtherWrong(open("162", "Exercise_Drop_Double_2"));
	}

	/** In slot 2 the Example's answer shows from the start; the next row's button reveals its answer in blue; a missing next block shows empty. */
	private static void assertSlot2ShowsExampleAndRevealsInBlue(String quesType, String template,
			int exampleId, String exampleText, int answerId, String answerText) {
		Unit_1 unit = open(quesType, template);
		TextView example = unit.findViewById(exampleId);
		assertEquals(View.VISIBLE, example.getVisibility());
		assertEquals(exampleText, example.getText().toString());

		TextView answer = unit.findViewById(answerId);
		// Here the button is tagged with the answer id as a String and is found under
		// my_layout_id_2.
		assertRevealedByButton(imageTagged(unit.findViewById(R.id.my_layout_id_2), String.valueOf(answerId)), answer, answerText);
		assertEquals(Color.BLUE, answer.getCurrentTextColor());

		// Opened at its last block, the part's next block has no rows; slot 2 still shows.
		Unit_1 last = TestSupport.openUnit("31", quesType, "2", template);
		shadowOf(Looper.getMainLooper()).idle();
		// The fragment placed in my_layout_id_2 must still reach the resumed state.
		assertTrue(last.getFragmentManager().findFragmentById(R.id.my_layout_id_2).isResumed());
	}

	@Test
	public void exerciseWithDropShowsExampleAndRevealsAnswerInBlue() {
		// In Exercise_Temp_B the example is in view 102 and the answer in view 103.
		assertSlot2ShowsExampleAndRevealsInBlue("150", "Exercise_Temp_B", 102, "사다리예요.", 103, "상자예요.");
	}

	@Test
	public void exercise2AaShowsExampleAndRevealsAnswerInBlue() {
		// In Exercise_2_A the example is in view 1102 and the answer in view 1103.
		assertSlot2ShowsExampleAndRevealsInBlue("158", "Exercise_2_A", 1102, "7시에 출근해요.", 1103, "12시에 점심을 먹어요.");
	}

	@Test
	public void yesNoQuizMarksAnswerAndCountsScore() {
		Unit_1 unit = open("173", "Action_Temp_YES_NO_QUIZ");
		// The score TextView has the id 2000000 and starts at "0".
		TextView score = unit.findViewById(2000000);
		assertEquals("0", score.getText().toString());

		// Yes is the right answer for row 2: the mark is set as the status view's background, the
		// score rises to 1 and the button row hides.
		unit.findViewById(R.id.my_btn_Yes_2).performClick();
		assertEquals(R.drawable.right,
				shadowOf(unit.findViewById(R.id.my_Status_2).getBackground()).getCreatedFromResId());
		assertEquals("1", score.getText().toString());
		assertEquals(View.INVISIBLE, unit.findViewById(R.id.myButtonLayout_2).getVisibility());

		// A fresh activity starts again from score 0, so the wrong answer is checked separately
		// from the right one.
		Unit_1 fresh = open("173", "Action_Temp_YES_NO_QUIZ");
		fresh.findViewById(R.id.my_btn_No_2).performClick();
		assertEquals(R.drawable.wrong,
				shadowOf(fresh.findViewById(R.id.my_Status_2).getBackground()).getCreatedFromResId());
		// A wrong answer leaves the score unchanged while the buttons still hide.
		assertEquals("0", ((TextView) fresh.findViewById(2000000)).getText().toString());
		assertEquals(View.INVISIBLE, fresh.findViewById(R.id.myButtonLayout_2).getVisibility());
	}
}
