/*
 * Builds a one-page PDF report that compares two birth charts read from AppState, and saves it in
 * the app's external files directory. generatePdf drives the whole page: it draws the detail
 * labels, works out a Mars reading and a Rahu reading for each chart, word-wraps that text, fills
 * in the birth details and pastes two copies of a grid bitmap. It then calls drawChartTable and
 * drawNameBlock and writes the page to a file. generatePdf sets eligibleFlag and matchFlag, and
 * drawChartTable sets checkDigit and then combines all three into the final verdict, so
 * drawChartTable depends on generatePdf having run first. The shared paint field carries color,
 * size and style from one step to the next, so each step sets what it needs before drawing.
 */
package app.horoscope;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import androidx.emoji2.text.q_2;
import astro.AngleFormatter;
import app.core.ActionDispatcher;
import app.firestore.query.FilterUtils;
import app.util.NumberParser;
import state.AppState;
import com.weltatia.drikmatchsubs.R;

/**
 * Holds the page layout tables and the state shared between generatePdf and drawChartTable. Each
 * report needs the context set and both charts present in AppState.
 */
public final class HoroscopePdfWriter {
   /**
    * Copied from AppState at the start of generatePdf, and read by drawChartTable for the Moon
    * longitudes, so generatePdf must set it before the table is drawn.
    */
   public PanchangData maleChart;
   public PanchangData femaleChart;
   /**
    * Supplies every resource array, string and bitmap, and the output directory, so it must be set
    * before generatePdf runs.
    */
   public Context context;
   /**
    * X of each Tamil label in the detail area. The 18 slots run female 0 to 8, then male 9 to 17,
    * with 52 as the left column and 317 as the right column.
    */
   public final int[] xPositions =
      new int[]{52, 52, 52, 52, 52, 317, 317, 317, 317, 52, 52, 52, 52, 52, 317, 317, 317, 317};
   /**
    * Y of each Tamil label. Only the first fieldCount (18) entries are read, so the 19th value is
    * never used.
    */
   public final int[] yPositions =
      new int[]{85, 100, 116, 132, 148, 84, 100, 116, 132, 170, 186, 202, 218, 234, 170, 186, 202, 218, 234};
   /**
    * X of the ":" drawn after each label: 128 for the left column and 396 for the right column.
    */
   public final int[] labelXPositions =
      new int[]{128, 128, 128, 128, 128, 396, 396, 396, 396, 396, 128, 128, 128, 128, 128, 396, 396, 396, 396};
   /**
    * Y of each ":" separator. As with the other tables, only the first 18 entries are drawn.
    */
   public final int[] labelYPositions =
      new int[]{85, 100, 116, 132, 148, 84, 100, 116, 132, 172, 187, 204, 219, 219, 172, 187, 203, 219, 235};
   /**
    * X of each filled-in value. Slots 4 and 13 (the dasha summaries, whose Tamil labels are a
    * blank " ") start at 52, so the summary can use the whole row.
    */
   public final int[] valueXPositions =
      new int[]{135, 135, 135, 135, 52, 406, 406, 406, 406, 135, 135, 135, 135, 52, 406, 406, 406, 406};
   public final int[] valueYPositions =
      new int[]{85, 100, 116, 132, 148, 84, 100, 116, 132, 170, 186, 202, 218, 234, 170, 186, 202, 218, 234};
   /**
    * Slot names in the same 18-slot order. generatePdf uses this array as its values buffer and
    * overwrites every entry with the current pair's details, so after one report it holds values
    * rather than these names.
    */
   public final String[] fieldLabels = new String[]{
      "Female Name",
      "FDOB",
      "FTOB",
      "FtamilDate",
      "FCurDasa",
      "FLagna",
      "FStar",
      "FThithi",
      "FDBal",
      "Male Name",
      "MDOB",
      "MTOB",
      "MTamilDate",
      "MCurDasa",
      "MLagna",
      "MStar",
      "MThithi",
      "MDBal"
   };
   /**
    * Tamil captions drawn at xPositions/yPositions. Slots 4 and 13 are blank because their values
    * start at the left edge.
    */
   public final String[] tamilFieldLabels = new String[]{
      "பெண் பெயர்",
      "தேதி",
      "நேரம்",
      "தமிழ் தேதி",
      " ",
      "லக்னம்",
      "நட்சத்திரம்",
      "பட்சம் & திதி",
      "இருப்பு திசை",
      "ஆண் பெயர்",
      "தேதி",
      "நேரம்",
      "தமிழ் தேதி",
      " ",
      "லக்னம்",
      "நட்சத்திரம்",
      "பட்சம் & திதி",
      "இருப்பு திசை"
   };
   /**
    * Set by generatePdf to 0 when exactly one chart has a Mars reading of 1, and to 1 otherwise.
    * It is one of the three flags that must all be 1 for the compatible verdict.
    */
   public int eligibleFlag = 0;
   /**
    * Set by drawChartTable from the twelfth digit (index 11) of the score string.
    */
   public int checkDigit = 0;
   /**
    * Set by generatePdf to 1 when both charts fall on the same side of the Rahu test, and to 0
    * otherwise.
    */
   public int matchFlag = 0;
   /**
    * Counts 18 from xPositions, and bounds every loop over the layout tables, including the longer
    * yPositions and label arrays.
    */
   public final int fieldCount = xPositions.length;
   /**
    * The one Paint used by every drawing step. FILTER_BITMAP_FLAG smooths the scaled grid bitmap
    * when it is drawn.
    */
   public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

   /**
    * Writes the twelve house contents of one chart into the grid, then writes a title under it.
    * baseX is the left edge of the second column of the four-column grid: cells 0 to 2 run left to
    * right along the top row from baseX, cells 3 to 5 run down the right column, cells 6 to 8 run
    * right to left along the bottom row, and cells 9 to 11 run up the left column at baseX - 63.
    * cells must hold at least 12 strings, and each string is split on single spaces into entries.
    */
   public static void drawNameBlock(Canvas canvas, Paint paint, int baseX, String[] cells, String title) {
      // Filled one cell per loop pass by the switch. Every cell in a pass is set before it is
      // read.
      int[] cellX = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
      int[] cellY = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
      paint.setTextSize(9.0F);

      // the twelve houses run clockwise around the chart, starting at the top left
      for (int cell = 0; cell < 12; cell++) {
         // Cells are 63 wide and 56 tall. The top row sits at y 582 and each row below adds 56,
         // down to 750.
         switch (cell) {
            case 0:
               cellX[0] = baseX;
               cellY[0] = 582;
               break;
            case 1:
               cellX[1] = baseX + 63;
               cellY[1] = 582;
               break;
            case 2:
               cellX[2] = baseX + 126;
               cellY[2] = 582;
               break;
            case 3:
               cellX[3] = baseX + 126;
               cellY[3] = 638;
               break;
            case 4:
               cellX[4] = baseX + 126;
               cellY[4] = 694;
               break;
            case 5:
               cellX[5] = baseX + 126;
               cellY[5] = 750;
               break;
            case 6:
               cellX[6] = baseX + 63;
               cellY[6] = 750;
               break;
            case 7:
               cellX[7] = baseX;
               cellY[7] = 750;
               break;
            case 8:
               cellX[8] = baseX - 63;
               cellY[8] = 750;
               break;
            case 9:
               cellX[9] = baseX - 63;
               cellY[9] = 694;
               break;
            case 10:
               cellX[10] = baseX - 63;
               cellY[10] = 638;
               break;
            case 11:
               cellX[11] = baseX - 63;
               cellY[11] = 582;
         }

         int startX = cellX[cell];
         int y = cellY[cell];
         float cellHeight = 56.0F;
         float cellWidth = 63.0F;
         // Split on single spaces. Two spaces in a row give an empty entry, which is drawn as
         // nothing but still takes its slot in the two-per-line pattern.
         String[] words = cells[cell].split(" ");
         int x = startX;

         // two entries per line inside each house
         for (int word = 0; word < words.length; word++) {
            // Entries that start with "X" are drawn in red, and all others in blue.
            if (words[word].indexOf("X") == 0) {
               paint.setColor(Color.RED);
            } else {
               paint.setColor(Color.BLUE);
            }

            float left = (float)x;
            canvas.drawText(words[word], left, (float)y, paint);
            // Even entries move x right by half a cell, 31.5 cast to 31. Odd entries drop y by 23
            // percent of 56, that is 12.88 cast to 12, and return x to the cell's left edge. For
            // example, in cell 0 with baseX 116, entries sit at (116,582), (147,582), then
            // (116,594).
            if (word % 2 == 0) {
               x = (int)(cellWidth / 2.0F + left);
            } else {
               y += (int)(23.0F * cellHeight / 100.0F);
               x = startX;
            }
         }
      }

      paint.setTextSize(11.0F);
      // Centers the title across the 126-wide middle two columns, from baseX to baseX + 126, at y
      // 687. For example, a 40-wide title with baseX 116 starts at 43 + 116 = 159.
      canvas.drawText(title, (int)(126 - paint.measureText(title)) / 2 + baseX, 687, paint);
   }

   /**
    * Builds and saves the report and returns only the file name, not the full path. The name is
    * the current local time as yyyyMMdd_HHmmss followed by a fixed suffix, so two calls in the
    * same second use the same file name. Write failures are printed and not thrown, so the
    * returned name does not show whether the file was written.
    */
   public final String generatePdf() {
      Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
      DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
      new Random().nextInt(2100);
      String directory = this.context.getExternalFilesDir(null).getAbsolutePath() + "/";
      File pdfFile = new File(directory, dateFormat.format(new Date()) + "_acme.pdf");

      try {
         // Creates or empties the file right away. The file is deleted and written again once the
         // page is complete.
         new FileOutputStream(pdfFile).close();
      } catch (IOException e) {
         e.printStackTrace();
      }

      PdfDocument pdfDocument = new PdfDocument();
      this.femaleChart = AppState.femaleChart;
      this.maleChart = AppState.maleChart;
      // A single page, 596 by 840 points, numbered 1.
      PdfDocument.Page page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(596, 840, 1).create());
      Canvas canvas = page.getCanvas();
      Paint paint = this.paint;
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(Color.BLACK);
      paint.setTextSize(9.0F);

      // Draws the ":" separators first, then the Tamil labels, both in black at size 9.
      for (int index = 0; index < this.fieldCount; index++) {
         canvas.drawText(":", (float)this.labelXPositions[index], (float)this.labelYPositions[index], this.paint);
      }

      for (int index = 0; index < this.fieldCount; index++) {
         canvas.drawText(this.tamilFieldLabels[index], (float)this.xPositions[index], (float)this.yPositions[index], this.paint);
      }

      paint.setColor(Color.rgb(0, 0, 150));
      paint.setTextSize(10.0F);
      paint.setColor(Color.rgb(150, 0, 0));
      float leftMargin = 52.0F;
      // Section heading in dark red at size 10. Blue at size 9 is then set for the dosha text that
      // follows.
      canvas.drawText("செவ்வாய், ராகு-கேது தோஷம் :", leftMargin, 253.0F, this.paint);
      paint.setColor(Color.rgb(0, 0, 150));
      paint.setTextSize(9.0F);
      // The rule below reads entries 0 to 14 of this array: 0 to 2 are the result words picked by
      // the dosha level, 3 to 6 are the cancellation notes, 8 and 9 are the pair verdicts, 11 and
      // 12 are the female and male captions, and 13 and 14 are the templates.
      String[] doshaTexts = this.context.getResources().getStringArray(R.array.match_dosha_texts);
      String[] rahuKetuTexts = this.context.getResources().getStringArray(R.array.match_rahu_ketu_rows);
      PanchangData female = AppState.femaleChart;
      PanchangData male = AppState.maleChart;

      // female chart: Mars placement counted from lagna, moon and Venus
      int femaleLagna = AngleFormatter.rasiIndex(female.ascendant);
      int femaleMoon = AngleFormatter.rasiIndex(female.moon);
      int femaleMars = AngleFormatter.rasiIndex(female.mars);
      int femaleVenus = AngleFormatter.rasiIndex(female.venus);
      int femaleJupiter = AngleFormatter.rasiIndex(female.jupiter);
      int femaleSaturn = AngleFormatter.rasiIndex(female.saturn);
      int femaleMarsFromLagna;
      if (femaleMars < femaleLagna) {
         // A position is counted 1-based from the lagna sign. When Mars is at or after the lagna
         // the count is direct: lagna 3 with Mars 9 gives 9 - 3 + 1 = 7. When Mars is before the
         // lagna, the wrapped count comes from wrapOffset.
         femaleMarsFromLagna = NumberParser.wrapOffset(11, femaleLagna, femaleMars, 2);
      } else {
         femaleMarsFromLagna = femaleMars - femaleLagna + 1;
      }

      int femaleMarsFromMoon;
      if (femaleMars < femaleMoon) {
         femaleMarsFromMoon = NumberParser.wrapOffset(11, femaleMoon, femaleMars, 2);
      } else {
         femaleMarsFromMoon = femaleMars - femaleMoon + 1;
      }

      int femaleMarsFromVenus;
      if (femaleMars < femaleVenus) {
         femaleMarsFromVenus = NumberParser.wrapOffset(11, femaleVenus, femaleMars, 2);
      } else {
         femaleMarsFromVenus = femaleMars - femaleVenus + 1;
      }

      // Fills the three counts into the female template, entry 13.
      String femaleDoshaText = doshaTexts[13]
         .replace("{lagnasev}", String.valueOf(femaleMarsFromLagna))
         .replace("{moonsev}", String.valueOf(femaleMarsFromMoon))
         .replace("{vensev}", String.valueOf(femaleMarsFromVenus));
      int femaleDosha;
      // Level 1 means Mars is in house 2, 4, 7, 8 or 12 from the lagna, and level 0 means any
      // other house. Every cancellation check below fires only while the level is still 1, so at
      // most one cancellation applies, and the first match in this order wins.
      if (femaleMarsFromLagna != 2 && femaleMarsFromLagna != 4 && femaleMarsFromLagna != 7 && femaleMarsFromLagna != 8
         && femaleMarsFromLagna != 12) {
         femaleDosha = 0;
      } else {
         femaleDosha = 1;
      }

      // Mars in sign index 0, 3, 7 or 9 lifts level 1 to 2 without adding a note, which also
      // blocks the note-adding checks after it.
      if ((femaleMars == 0 || femaleMars == 3 || femaleMars == 7 || femaleMars == 9) && femaleDosha == 1) {
         femaleDosha = 2;
      }

      if (femaleMars == femaleJupiter && femaleDosha == 1) {
         femaleDoshaText = new StringBuilder().append(femaleDoshaText).append(" ").append(doshaTexts[3]).toString();
         femaleDosha = 2;
      }

      // The sign indices five, seven and nine signs on from Jupiter, wrapped back into 0 to 11.
      // For example, Jupiter 9 makes the fifth 13, which is over 11, so 9 - 8 = 1 is used instead.
      int femaleJupiterFifth = femaleJupiter + 4;
      int femaleJupiterSeventh = femaleJupiter + 6;
      int femaleJupiterNinth = femaleJupiter + 8;
      if (((femaleJupiterFifth > 11 ? femaleJupiter - 8 : femaleJupiterFifth) == femaleMars
            || (femaleJupiterSeventh > 11 ? femaleJupiter - 6 : femaleJupiterSeventh) == femaleMars
            || (femaleJupiterNinth > 11 ? femaleJupiter - 4 : femaleJupiterNinth) == femaleMars)
         && femaleDosha == 1) {
         femaleDoshaText = new StringBuilder().append(femaleDoshaText).append(" ").append(doshaTexts[5]).toString();
         femaleDosha = 2;
      }

      // The third, seventh and tenth signs from Saturn, each wrapped into 0 to 11. For example,
      // Saturn 10 gives third 12, which becomes 10 - 10 = 0, and Saturn 5 gives tenth 14, which
      // becomes 5 - 3 = 2.
      int femaleSaturnThird = femaleSaturn + 2;
      int femaleSaturnSeventh = femaleSaturn + 6;
      int femaleSaturnTenth = femaleSaturn + 9;
      if (femaleSaturnThird > 11) {
         femaleSaturnThird = femaleSaturn - 10;
      }

      if (femaleSaturnSeventh > 11) {
         femaleSaturnSeventh = femaleSaturn - 6;
      }

      if (femaleSaturnTenth > 11) {
         femaleSaturnTenth = femaleSaturn - 3;
      }

      if (femaleMars == femaleSaturn && femaleDosha == 1) {
         femaleDoshaText = new StringBuilder().append(femaleDoshaText).append(" ").append(doshaTexts[4]).toString();
         femaleDosha = 2;
      }

      if ((femaleSaturnThird == femaleMars || femaleSaturnSeventh == femaleMars || femaleSaturnTenth == femaleMars)
         && femaleDosha == 1) {
         femaleDoshaText = new StringBuilder().append(femaleDoshaText).append(" ").append(doshaTexts[6]).toString();
         femaleDosha = 2;
      }

      // Template text, then any note, then the female caption, then the result word chosen by the
      // level (entry 0, 1 or 2).
      String femaleSummary = new StringBuilder()
         .append(femaleDoshaText)
         .append(" ")
         .append(doshaTexts[11])
         .append(" ")
         .append(doshaTexts[femaleDosha])
         .toString();

      // female chart: Rahu placement counted from lagna
      int femaleRahuLagna = AngleFormatter.rasiIndex(female.ascendant);
      int femaleRahu = AngleFormatter.rasiIndex(female.rahu);
      AngleFormatter.rasiIndex(female.ketu);
      int femaleRahuFromLagna;
      if (femaleRahu < femaleRahuLagna) {
         femaleRahuFromLagna = NumberParser.wrapOffset(11, femaleRahuLagna, femaleRahu, 2);
      } else {
         femaleRahuFromLagna = femaleRahu - femaleRahuLagna + 1;
      }

      String femaleText;
      int femaleRahuKetu;
      // Rahu in house 1, 2, 7 or 8 from the lagna appends row 5 and sets the flag to 1. Any other
      // house appends row 6 and sets the flag to 0.
      if (femaleRahuFromLagna != 1 && femaleRahuFromLagna != 2 && femaleRahuFromLagna != 7 && femaleRahuFromLagna != 8) {
         femaleText = new StringBuilder().append(femaleSummary).append(" ").append(rahuKetuTexts[6]).toString();
         femaleRahuKetu = 0;
      } else {
         femaleText = new StringBuilder().append(femaleSummary).append(" ").append(rahuKetuTexts[5]).toString();
         femaleRahuKetu = 1;
      }

      // male chart: Mars placement counted from lagna, moon and Venus
      int maleLagna = AngleFormatter.rasiIndex(male.ascendant);
      int maleMoon = AngleFormatter.rasiIndex(male.moon);
      int maleMars = AngleFormatter.rasiIndex(male.mars);
      int maleVenus = AngleFormatter.rasiIndex(male.venus);
      int maleJupiter = AngleFormatter.rasiIndex(male.jupiter);
      int maleSaturn = AngleFormatter.rasiIndex(male.saturn);
      int maleMarsFromLagna;
      if (maleMars < maleLagna) {
         maleMarsFromLagna = NumberParser.wrapOffset(11, maleLagna, maleMars, 2);
      } else {
         maleMarsFromLagna = maleMars - maleLagna + 1;
      }

      int maleMarsFromMoon;
      if (maleMars < maleMoon) {
         maleMarsFromMoon = NumberParser.wrapOffset(11, maleMoon, maleMars, 2);
      } else {
         maleMarsFromMoon = maleMars - maleMoon + 1;
      }

      int maleMarsFromVenus;
      if (maleMars < maleVenus) {
         maleMarsFromVenus = NumberParser.wrapOffset(11, maleVenus, maleMars, 2);
      } else {
         maleMarsFromVenus = maleMars - maleVenus + 1;
      }

      String maleDoshaText = doshaTexts[14]
         .replace("{lagnasev}", String.valueOf(maleMarsFromLagna))
         .replace("{moonsev}", String.valueOf(maleMarsFromMoon))
         .replace("{vensev}", String.valueOf(maleMarsFromVenus));
      int maleDosha;
      if (maleMarsFromLagna != 2 && maleMarsFromLagna != 4 && maleMarsFromLagna != 7 && maleMarsFromLagna != 8
         && maleMarsFromLagna != 12) {
         maleDosha = 0;
      } else {
         maleDosha = 1;
      }

      if ((maleMars == 0 || maleMars == 3 || maleMars == 7 || maleMars == 9) && maleDosha == 1) {
         maleDosha = 2;
      }

      // The same Jupiter wrap as for the female chart, written as separate ifs. For example,
      // Jupiter 7 makes the seventh 13, which becomes 7 - 6 = 1.
      int maleJupiterFifth = maleJupiter + 4;
      int maleJupiterSeventh = maleJupiter + 6;
      int maleJupiterNinth = maleJupiter + 8;
      if (maleJupiterFifth > 11) {
         maleJupiterFifth = maleJupiter - 8;
      }

      if (maleJupiterSeventh > 11) {
         maleJupiterSeventh = maleJupiter - 6;
      }

      if (maleJupiterNinth > 11) {
         maleJupiterNinth = maleJupiter - 4;
      }

      if (maleMars == maleJupiter && maleDosha == 1) {
         maleDoshaText = new StringBuilder().append(maleDoshaText).append(" ").append(doshaTexts[3]).toString();
         maleDosha = 2;
      }

      if ((maleJupiterFifth == maleMars || maleJupiterSeventh == maleMars || maleJupiterNinth == maleMars) && maleDosha == 1) {
         maleDoshaText = new StringBuilder().append(maleDoshaText).append(" ").append(doshaTexts[5]).toString();
         maleDosha = 2;
      }

      int maleSaturnThird = maleSaturn + 2;
      int maleSaturnSeventh = maleSaturn + 6;
      int maleSaturnTenth = maleSaturn + 9;
      if (maleSaturnThird > 11) {
         maleSaturnThird = maleSaturn - 10;
      }

      if (maleSaturnSeventh > 11) {
         maleSaturnSeventh = maleSaturn - 6;
      }

      if (maleSaturnTenth > 11) {
         maleSaturnTenth = maleSaturn - 3;
      }

      if (maleMars == maleSaturn && maleDosha == 1) {
         maleDoshaText = new StringBuilder().append(maleDoshaText).append(" ").append(doshaTexts[4]).toString();
         maleDosha = 2;
      }

      if ((maleSaturnThird == maleMars || maleSaturnSeventh == maleMars || maleSaturnTenth == maleMars) && maleDosha == 1) {
         maleDoshaText = new StringBuilder().append(maleDoshaText).append(" ").append(doshaTexts[6]).toString();
         maleDosha = 2;
      }

      String maleSummary = new StringBuilder()
         .append(maleDoshaText)
         .append(" ")
         .append(doshaTexts[12])
         .append(" ")
         .append(doshaTexts[maleDosha])
         .toString();
      String compatibilityText = doshaTexts[7];
      // Differs only when exactly one level equals 1. A level of 0 and a level of 2 count alike
      // here, because both are "not 1".
      if (maleDosha == 1 && femaleDosha != 1 || maleDosha != 1 && femaleDosha == 1) {
         compatibilityText = doshaTexts[9];
         this.eligibleFlag = 0;
      } else {
         compatibilityText = doshaTexts[8];
         this.eligibleFlag = 1;
      }

      // male chart: Rahu placement counted from lagna
      int maleRahuLagna = AngleFormatter.rasiIndex(male.ascendant);
      int maleRahu = AngleFormatter.rasiIndex(male.rahu);
      AngleFormatter.rasiIndex(male.ketu);
      int maleRahuFromLagna;
      if (maleRahu < maleRahuLagna) {
         maleRahuFromLagna = NumberParser.wrapOffset(11, maleRahuLagna, maleRahu, 2);
      } else {
         maleRahuFromLagna = maleRahu - maleRahuLagna + 1;
      }

      String maleText;
      int maleRahuKetu;
      if (maleRahuFromLagna != 1 && maleRahuFromLagna != 2 && maleRahuFromLagna != 7 && maleRahuFromLagna != 8) {
         maleText = new StringBuilder().append(maleSummary).append(" ").append(rahuKetuTexts[6]).toString();
         maleRahuKetu = 0;
      } else {
         maleText = new StringBuilder().append(maleSummary).append(" ").append(rahuKetuTexts[5]).toString();
         maleRahuKetu = 1;
      }

      // Both readings at level 1, or both at level 0, give matchFlag 1.
      if (femaleRahuKetu == maleRahuKetu) {
         this.matchFlag = 1;
      } else {
         this.matchFlag = 0;
      }

      // The blank line between the two readings is written as "\n\n" with no spaces around it, so
      // the female text's last word and the male text's first word arrive as a single token, for
      // example "a\n\nb", and are handled by the split branch below.
      String fullText = new StringBuilder().append(femaleText).append("\n\n").append(maleText).toString();
      // Wrapping works on a cursor (x, y): it starts at (52, 268), breaks lines before x 572 and
      // returns to leftMargin. Each line step is the font height, descent minus ascent, plus 3.
      float spaceWidth = paint.measureText(" ");
      String[] words = fullText.split(" ");
      int y = 268;
      int x = 52;

      // word-wrapped drawing of the dosha report; embedded newlines start new lines
      for (String word : words) {
         // Empty tokens come from double spaces and are skipped without moving the cursor.
         if (!word.equals("")) {
            float wordWidth = paint.measureText(word);
            // 10 is the newline character. A token without one is placed on the current line when
            // it fits, or on the next line otherwise.
            if (word.indexOf(10) == -1) {
               // Words, and pieces before a newline, wrap at x 572.
               if (572 - x >= wordWidth) {
                  float left = (float)x;
                  canvas.drawText(word, left, (float)y, paint);
                  x = (int)(wordWidth + spaceWidth + left);
               } else {
                  y = (int)(paint.descent() - paint.ascent() + 3 + y);
                  canvas.drawText(word, leftMargin, (float)y, paint);
                  x = (int)(wordWidth + spaceWidth + leftMargin);
               }
            } else if (word.indexOf(10) == 0) {
               y = (int)(paint.descent() - paint.ascent() + 3 + y);
               canvas.drawText(word.replaceAll("\n", ""), leftMargin, (float)y, paint);
               x = (int)(wordWidth + spaceWidth + leftMargin);
            } else {
               // The token is split at its newlines. For "a\n\nb": "a" goes on the current line or
               // wraps, the empty piece moves down one line plus an extra 8, and "b" starts a new
               // line at the margin and leaves x after itself. A trailing newline such as "a\n"
               // gives only ["a"], because split drops trailing empty pieces, and the lines.length
               // == 1 branch then moves y down after drawing.
               String[] lines = word.split("\n");

               for (int line = 0; line < lines.length; line++) {
                  float lineWidth = paint.measureText(lines[line]);
                  if (lines[line].equals("")) {
                     y = (int)(paint.descent() - paint.ascent() + 3 + 8.0F + y);
                     canvas.drawText(lines[line], leftMargin, (float)y, paint);
                  } else if (lines.length == 1 && line == 0) {
                     if (572 - x >= lineWidth) {
                        float top = (float)y;
                        canvas.drawText(lines[0], (float)x, top, paint);
                        y = (int)(paint.descent() - paint.ascent() + 3 + top);
                     } else {
                        float lineHeight = paint.descent() - paint.ascent();
                        float gap = 3;
                        float top = (float)(int)(lineHeight + gap + y);
                        canvas.drawText(lines[0], leftMargin, top, paint);
                        y = (int)(paint.descent() - paint.ascent() + gap + top);
                     }
                  } else {
                     if (line != 0) {
                        y = (int)(paint.descent() - paint.ascent() + 3 + y);
                        canvas.drawText(lines[line], leftMargin, (float)y, paint);
                        x = (int)(lineWidth + spaceWidth + leftMargin);
                        continue;
                     }

                     if (572 - x >= lineWidth) {
                        canvas.drawText(lines[0], (float)x, (float)y, paint);
                     } else {
                        y = (int)(paint.descent() - paint.ascent() + 3 + y);
                        canvas.drawText(lines[0], leftMargin, (float)y, paint);
                     }
                  }

                  // Every piece apart from the last-continued one resets x to the margin, because
                  // a newline followed it.
                  x = 52;
               }
            }
         }
      }

      // Holds the birth moment for both charts in turn: it is set to the female time here and
      // reset to the male time later.
      ActionDispatcher dateHolder = new ActionDispatcher(18);
      dateHolder.setTimeInMillis(this.femaleChart.birthTime);
      double femaleMoonLongitude = this.femaleChart.moon;
      String[] monthNames = this.context.getResources().getStringArray(R.array.match_tamil_months);
      // The step, monthNumber and dayOfMonth values are 1-based, so step and monthNumber need the
      // -1 to index their arrays.
      String femaleTamilDate = this.context.getResources().getStringArray(R.array.match_tamil_years)[this.femaleChart.dayCalendar.step - 1]
         + ", "
         + monthNames[this.femaleChart.dayCalendar.monthNumber - 1]
         + "-"
         + this.femaleChart.dayCalendar.dayOfMonth;
      // MONTH is counted from 0, hence the +1.
      int femaleMonth = ((Calendar)dateHolder.calendar).get(Calendar.MONTH) + 1;
      String femaleName = this.femaleChart.name;
      // This is the fieldLabels array itself, not a copy. Its 18 slots are overwritten with this
      // pair's values in slot order and then drawn.
      String[] values = this.fieldLabels;
      values[0] = femaleName;
      StringBuilder dateBuilder = new StringBuilder()
         .append(((Calendar)dateHolder.calendar).get(Calendar.DAY_OF_MONTH))
         .append("/")
         .append(femaleMonth)
         .append("/")
         .append(((Calendar)dateHolder.calendar).get(Calendar.YEAR))
         .append(" ");
      int femaleWeekday = ((Calendar)dateHolder.calendar).get(Calendar.DAY_OF_WEEK);
      // DAY_OF_WEEK runs from 1 (Sunday) to 7, so calendar_week is indexed from 1 and needs at
      // least 8 entries. Index 0 is never read here.
      values[1] = dateBuilder.append(this.context.getResources().getStringArray(R.array.calendar_week)[femaleWeekday]).toString();
      values[2] = dateHolder.formatTime(false);
      values[3] = femaleTamilDate;
      values[4] = this.femaleChart.dashaSummary;
      values[5] = this.getRashiName(AngleFormatter.rasiIndex(this.femaleChart.ascendant));
      // The star index is the Moon longitude divided by 13.333334, one twenty-seventh of 360,
      // giving 0 to 26. For example, a Moon at 100 gives 7.5, cast to 7.
      values[6] = this.getNakshatraName((int)(this.femaleChart.moon / 13.333334))
         + "-"
         + Integer.toString(AngleFormatter.starPada(this.femaleChart.moon))
         + "   ராசி : "
         + this.getRashiName(AngleFormatter.rasiIndex(this.femaleChart.moon));
      double femaleElongation = this.femaleChart.moon - this.femaleChart.sun;
      // The Moon-minus-Sun angle is moved into 0 to 360, cast to int, divided by 12 and increased
      // by 1, giving 1 to 30. For example, Moon 100 and Sun 40 give 60 / 12 + 1 = 6, and Moon 10
      // and Sun 350 give -340 + 360 = 20, so 1 + 1 = 2.
      int femaleThithi = (int)(femaleElongation < 0.0 ? femaleElongation + 360.0 : femaleElongation) / 12 + 1;
      // A result of 30 becomes index 0, so match_thithi is indexed 0 to 29.
      if (femaleThithi >= 30) {
         femaleThithi = 0;
      }

      String[] thithiNames = this.context.getResources().getStringArray(R.array.match_thithi);
      String[] pakshaNames = this.context.getResources().getStringArray(R.array.match_paksha);
      String femalePaksha;
      // Indices 1 to 15 (the full moon) take the first paksha name; 16 to 29 and the wrapped 0
      // (the new moon) take the second.
      if (femaleThithi >= 1 && femaleThithi <= 15) {
         femalePaksha = pakshaNames[0];
      } else {
         femalePaksha = pakshaNames[1];
      }

      values[7] = new StringBuilder().append(femalePaksha).append(" ~ ").append(thithiNames[femaleThithi]).toString();
      values[8] = this.femaleChart.dashaBalance;
      // The male block repeats the female steps for slots 9 to 17.
      dateHolder.setTimeInMillis(this.maleChart.birthTime);
      double maleMoonLongitude = this.maleChart.moon;
      String[] maleMonthNames = this.context.getResources().getStringArray(R.array.match_tamil_months);
      String maleTamilDate = this.context.getResources().getStringArray(R.array.match_tamil_years)[this.maleChart.dayCalendar.step - 1]
         + ", "
         + maleMonthNames[this.maleChart.dayCalendar.monthNumber - 1]
         + "-"
         + this.maleChart.dayCalendar.dayOfMonth;
      int maleMonth = ((Calendar)dateHolder.calendar).get(Calendar.MONTH) + 1;
      values[9] = this.maleChart.name;
      int maleDay = ((Calendar)dateHolder.calendar).get(Calendar.DAY_OF_MONTH);
      int maleYear = ((Calendar)dateHolder.calendar).get(Calendar.YEAR);
      int maleWeekday = ((Calendar)dateHolder.calendar).get(Calendar.DAY_OF_WEEK);
      values[10] = maleDay + "/" + maleMonth + "/" + maleYear + " "
         + this.context.getResources().getStringArray(R.array.calendar_week)[maleWeekday];
      values[11] = dateHolder.formatTime(false);
      values[12] = maleTamilDate;
      values[13] = this.maleChart.dashaSummary;
      values[14] = this.getRashiName(AngleFormatter.rasiIndex(this.maleChart.ascendant));
      values[15] = this.getNakshatraName((int)(this.maleChart.moon / 13.333334))
         + "-"
         + Integer.toString(AngleFormatter.starPada(this.maleChart.moon))
         + "   ராசி : "
         + this.getRashiName(AngleFormatter.rasiIndex(this.maleChart.moon));
      double maleElongation = this.maleChart.moon - this.maleChart.sun;
      int maleThithi = (int)(maleElongation < 0.0 ? maleElongation + 360.0 : maleElongation) / 12 + 1;
      if (maleThithi >= 30) {
         maleThithi = 0;
      }

      String[] maleThithiNames = this.context.getResources().getStringArray(R.array.match_thithi);
      String[] malePakshaNames = this.context.getResources().getStringArray(R.array.match_paksha);
      String malePaksha;
      if (maleThithi >= 1 && maleThithi <= 15) {
         malePaksha = malePakshaNames[0];
      } else {
         malePaksha = malePakshaNames[1];
      }

      values[16] = new StringBuilder().append(malePaksha).append(" ~ ").append(maleThithiNames[maleThithi]).toString();
      values[17] = this.maleChart.dashaBalance;
      paint.setColor(Color.rgb(0, 0, 150));

      // Values are drawn in dark blue. Null values, for example a missing name or dasha text, are
      // skipped.
      for (int index = 0; index < this.fieldCount; index++) {
         String value = values[index];
         if (value != null) {
            canvas.drawText(value, (float)this.valueXPositions[index], (float)this.valueYPositions[index], paint);
         }
      }

      // One grid image is scaled to 252 by 226 and drawn twice: at (50,570) for the female chart
      // and at (308,570) for the male chart. drawNameBlock later writes into these grids.
      Bitmap chartBitmap = Bitmap.createScaledBitmap(
         BitmapFactory.decodeResource(this.context.getResources(), R.drawable.match_rasi_grid), 252, 226, false
      );
      Matrix femaleMatrix = new Matrix();
      femaleMatrix.postTranslate(50.0F, 570.0F);
      FileOutputStream outputStream = null;
      canvas.drawBitmap(chartBitmap, femaleMatrix, null);
      Matrix maleMatrix = new Matrix();
      maleMatrix.postTranslate(308.0F, 570.0F);
      canvas.drawBitmap(chartBitmap, maleMatrix, null);
      // drawChartTable must run after the flags above are set. It also leaves the paint at size 7,
      // black and filled, so drawNameBlock sets its own size and colors.
      this.drawChartTable(canvas);
      drawNameBlock(canvas, paint, 116, this.femaleChart.signLabels, "பெண் ராசி");
      drawNameBlock(canvas, paint, 375, this.maleChart.signLabels, "ஆண் ராசி");
      pdfDocument.finishPage(page);
      // The empty file created at the start is deleted and opened again for the real write.
      if (pdfFile.exists()) {
         pdfFile.delete();
      }

      try {
         outputStream = new FileOutputStream(pdfFile);
      } catch (FileNotFoundException e) {
         e.printStackTrace();
      }

      // If opening the stream fails, outputStream stays null, and the resulting exception is not
      // an IOException, so it is not caught here.
      try {
         pdfDocument.writeTo(outputStream);
         outputStream.close();
      } catch (IOException e) {
         e.printStackTrace();
      }

      pdfDocument.close();
      return pdfFile.getName();
   }

   /**
    * Draws the match table, the page frames, the header text and the final verdict. The score
    * string comes from q_2.c using a key built from both Moon positions, and it must hold at least
    * 12 digits: index 0 to 10 are the scores for the 11 rows, and index 11 is the extra flag.
    */
   public final void drawChartTable(Canvas canvas) {
      int[] columns = new int[]{52, 294, 389, 473};
      // The key has the form "M<level>F<level>": the male Moon level comes first, then the female
      // Moon level.
      String key = "M" + FilterUtils.scaleToLevel(this.maleChart.moon) + "F" + FilterUtils.scaleToLevel(this.femaleChart.moon);
      // Keeps the text between the first "=" and the next one. The returned text must contain an
      // "=", because otherwise split returns a single element and index 1 is out of bounds.
      String result = q_2.c(this.context, key).concat("=").split("=")[1].toString();
      double femaleMoonLongitude = this.femaleChart.moon;
      int femaleStar = (int)(femaleMoonLongitude / 13.333334);
      int maleStar = (int)(this.maleChart.moon / 13.333334);
      int femaleRasi = AngleFormatter.rasiIndex(femaleMoonLongitude);
      int maleRasi = AngleFormatter.rasiIndex(this.maleChart.moon);
      int starDistance;
      // Counts from the female star to the male star, 1-based. For example, stars 4 and 10 give 10
      // - 4 + 1 = 7, and equal stars give 1.
      if (femaleStar <= maleStar) {
         starDistance = maleStar - femaleStar + 1;
      } else {
         starDistance = NumberParser.wrapOffset(27, femaleStar, maleStar, 1);
      }

      String femaleValue = "";
      String heading = "பொருத்தங்கள் ({pos} வது நட்சத்திரம்)"
         .replace("{pos}", "" + starDistance);
      // Header row at y 372 with four columns: the criterion at 52, then the female value, the
      // male value and the verdict.
      float headerY = 372.0F;
      canvas.drawText(heading, (float)columns[0], headerY, this.paint);
      String columnTitle = this.context.getResources().getString(R.string.match_col_female);
      canvas.drawText(columnTitle, (float)columns[1], headerY, this.paint);
      canvas.drawText(this.context.getResources().getString(R.string.match_col_male), (float)columns[2], headerY, this.paint);
      canvas.drawText(this.context.getResources().getString(R.string.match_col_verdict), (float)columns[3], headerY, this.paint);
      // When both stars are the same and this flag is above 0, rows scoring 0 are left out. The
      // rows after a skipped row move up, because rowY only advances for drawn rows.
      int sameStarFlag = Integer.valueOf(result.substring(11, 12));
      this.paint.setColor(Color.BLUE);
      int rowY = 394;
      String maleValue = "";

      // one row per match criterion; each digit of the lookup result is its score
      for (int row = 0; row < 11; row++) {
         // Kuta_Label and Kuta_Long_Label each need 11 entries, one for each row. Phalan is
         // indexed by the digit, 0 to 9.
         String matchName = this.context.getResources().getStringArray(R.array.Kuta_Label)[row];
         int score = Integer.valueOf(result.substring(row, row + 1));
         // Drawn rows use dark blue when the score is above 0 and dark red when it is 0.
         if (femaleStar != maleStar || sameStarFlag <= 0 || score > 0) {
            if (score > 0) {
               this.paint.setColor(Color.rgb(0, 0, 100));
            } else {
               this.paint.setColor(Color.rgb(100, 0, 0));
            }

            String verdict = this.context.getResources().getStringArray(R.array.Phalan)[score];
            // The row index chooses what to show under each person: the star name, a star group,
            // the Gana entry for the star, the sign name or a sign-position entry. femaleValue and
            // maleValue are declared outside the loop.
            switch (row) {
               case 0:
               case 2:
               case 3:
               case 10:
                  femaleValue = this.getNakshatraName(femaleStar).toString();
                  maleValue = this.getNakshatraName(maleStar).toString();
                  break;
               case 1: {
                  int femaleGroup;
                  // Stars are split into three groups, 0 to 2, to index Nak_group_names. Stars not
                  // listed go to 0.
                  switch (femaleStar) {
                     case 1:
                     case 3:
                     case 5:
                     case 10:
                     case 11:
                     case 19:
                     case 20:
                     case 24:
                     case 25:
                        femaleGroup = 1;
                        break;
                     case 2:
                     case 8:
                     case 9:
                     case 13:
                     case 15:
                     case 17:
                     case 18:
                     case 22:
                     case 23:
                        femaleGroup = 2;
                        break;
                     default:
                        femaleGroup = 0;
                  }

                  femaleValue = this.context.getResources().getStringArray(R.array.Nak_group_names)[femaleGroup];
                  int maleGroup;
                  switch (maleStar) {
                     case 1:
                     case 3:
                     case 5:
                     case 10:
                     case 11:
                     case 19:
                     case 20:
                     case 24:
                     case 25:
                        maleGroup = 1;
                        break;
                     case 2:
                     case 8:
                     case 9:
                     case 13:
                     case 15:
                     case 17:
                     case 18:
                     case 22:
                     case 23:
                        maleGroup = 2;
                        break;
                     default:
                        maleGroup = 0;
                  }

                  maleValue = this.context.getResources().getStringArray(R.array.Nak_group_names)[maleGroup];
                  break;
               }
               case 4:
                  // Gana_names is indexed directly by star, so it needs 27 entries.
                  femaleValue = this.context.getResources().getStringArray(R.array.Gana_names)[femaleStar];
                  maleValue = this.context.getResources().getStringArray(R.array.Gana_names)[maleStar];
                  break;
               case 5:
               case 7:
                  femaleValue = this.getRashiName(femaleRasi);
                  maleValue = this.getRashiName(maleRasi);
                  break;
               case 6:
                  femaleValue = this.context.getResources().getStringArray(R.array.Rasi_position_names)[femaleRasi];
                  maleValue = this.context.getResources().getStringArray(R.array.Rasi_position_names)[maleRasi];
                  break;
               case 8: {
                  int femaleGroup;
                  // Five groups, 0 to 4, index Vashya_name. Stars not listed, such as 4, 13 and
                  // 22, go to 0.
                  switch (femaleStar) {
                     case 0:
                     case 8:
                     case 9:
                     case 17:
                     case 18:
                     case 26:
                        femaleGroup = 4;
                        break;
                     case 1:
                     case 7:
                     case 10:
                     case 16:
                     case 19:
                     case 25:
                        femaleGroup = 3;
                        break;
                     case 2:
                     case 6:
                     case 11:
                     case 15:
                     case 20:
                     case 24:
                        femaleGroup = 2;
                        break;
                     case 3:
                     case 5:
                     case 12:
                     case 14:
                     case 21:
                     case 23:
                        femaleGroup = 1;
                        break;
                     default:
                        femaleGroup = 0;
                  }

                  femaleValue = this.context.getResources().getStringArray(R.array.Vashya_name)[femaleGroup];
                  int maleGroup;
                  switch (maleStar) {
                     case 0:
                     case 8:
                     case 9:
                     case 17:
                     case 18:
                     case 26:
                        maleGroup = 4;
                        break;
                     case 1:
                     case 7:
                     case 10:
                     case 16:
                     case 19:
                     case 25:
                        maleGroup = 3;
                        break;
                     case 2:
                     case 6:
                     case 11:
                     case 15:
                     case 20:
                     case 24:
                        maleGroup = 2;
                        break;
                     case 3:
                     case 5:
                     case 12:
                     case 14:
                     case 21:
                     case 23:
                        maleGroup = 1;
                        break;
                     default:
                        maleGroup = 0;
                  }

                  maleValue = this.context.getResources().getStringArray(R.array.Vashya_name)[maleGroup];
                  break;
               }
               case 9: {
                  int femaleGroup;
                  // Three groups, 0 to 2, index Yathi_name. Stars not listed go to 0.
                  switch (femaleStar) {
                     case 1:
                     case 4:
                     case 7:
                     case 10:
                     case 13:
                     case 16:
                     case 19:
                     case 22:
                     case 25:
                        femaleGroup = 1;
                        break;
                     case 2:
                     case 3:
                     case 8:
                     case 9:
                     case 14:
                     case 15:
                     case 20:
                     case 21:
                     case 26:
                        femaleGroup = 2;
                        break;
                     default:
                        femaleGroup = 0;
                  }

                  femaleValue = this.context.getResources().getStringArray(R.array.Yathi_name)[femaleGroup];
                  int maleGroup;
                  switch (maleStar) {
                     case 1:
                     case 4:
                     case 7:
                     case 10:
                     case 13:
                     case 16:
                     case 19:
                     case 22:
                     case 25:
                        maleGroup = 1;
                        break;
                     case 2:
                     case 3:
                     case 8:
                     case 9:
                     case 14:
                     case 15:
                     case 20:
                     case 21:
                     case 26:
                        maleGroup = 2;
                        break;
                     default:
                        maleGroup = 0;
                  }

                  maleValue = this.context.getResources().getStringArray(R.array.Yathi_name)[maleGroup];
                  break;
               }
               default:
            }

            String rowLabel = matchName
               + "("
               + this.context.getResources().getStringArray(R.array.Kuta_Long_Label)[row]
               + ")";
            float left = (float)columns[0];
            float top = (float)rowY;
            canvas.drawText(rowLabel, left, top, this.paint);
            canvas.drawText(femaleValue, (float)columns[1], top, this.paint);
            canvas.drawText(maleValue, (float)columns[2], top, this.paint);
            canvas.drawText(verdict, (float)columns[3], top, this.paint);
            // Each drawn row is 16 points below the one before it, starting at 394.
            rowY += 16;
         }
      }

      // Reads the same digit as sameStarFlag, and it feeds the final verdict.
      this.checkDigit = Integer.valueOf(result.substring(11, 12));
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setStrokeWidth(1.0F);
      this.paint.setColor(Color.rgb(0, 150, 0));
      // Green table frame from 50 to 560 across and 360 to 560 down, with a header band down to
      // 379 and the two value columns boxed between 288 and 469.
      canvas.drawRect(50.0F, 360.0F, 560.0F, 560.0F, this.paint);
      canvas.drawRect(50.0F, 360.0F, 560.0F, 379.0F, this.paint);
      canvas.drawRect(288.0F, 360.0F, 469.0F, 560.0F, this.paint);
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setStrokeWidth(2.0F);
      this.paint.setColor(Color.rgb(0, 0, 0));
      // A double page border: a 2-point outer frame and a 1-point inner frame 4 points inside it.
      canvas.drawRect(12.0F, 9.0F, 581.0F, 833.0F, this.paint);
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setStrokeWidth(1.0F);
      this.paint.setColor(Color.rgb(0, 0, 0));
      canvas.drawRect(16.0F, 13.0F, 577.0F, 829.0F, this.paint);
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setStrokeWidth(0.0F);
      this.paint.setColor(Color.rgb(0, 0, 0));
      boolean compatible;
      // The pair counts as compatible only when all three flags are 1. The & operator evaluates
      // all three comparisons, which makes no difference to the result.
      if (this.eligibleFlag == 1 & this.checkDigit == 1 & this.matchFlag == 1) {
         compatible = true;
      } else {
         compatible = false;
      }

      String verdictText;
      if (compatible) {
         this.paint.setColor(Color.rgb(0, 190, 0));
         verdictText = this.context.getResources().getString(R.string.match_compatible);
      } else {
         this.paint.setColor(Color.rgb(190, 0, 0));
         verdictText = this.context.getResources().getString(R.string.match_not_compatible);
      }

      this.paint.setTextSize(16.0F);
      // The verdict is drawn in green or red at size 16, near the foot of the page.
      canvas.drawText(verdictText, 80.0F, 815.0F, this.paint);
      this.paint.setTextSize(13.0F);
      this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
      this.paint.setStrokeWidth(1.0F);
      this.paint.setColor(Color.rgb(0, 180, 0));
      String text = "Acme Apps";
      int textWidth = (int)this.paint.measureText(text);
      // Header lines are centered on a 594-point width by halving the leftover space. For example,
      // a 100-wide line starts at (594 - 100) / 2 = 247.
      canvas.drawText(text, (float)((594 - textWidth) / 2), 26.0F, this.paint);
      this.paint.setStrokeWidth(0.0F);
      this.paint.setTextSize(11.0F);
      this.paint.setColor(Color.rgb(190, 0, 0));
      text = "திருமண பொருத்தம் சாப்ட்வேர் (திருக்கணித பஞ்சாங்கம்)";
      textWidth = (int)this.paint.measureText(text);
      canvas.drawText(text, (float)((594 - textWidth) / 2), 40.0F, this.paint);
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setTextSize(10.0F);
      this.paint.setColor(Color.BLUE);
      text = "www.acmeapps.example";
      textWidth = (int)this.paint.measureText(text);
      canvas.drawText(text, (float)((594 - textWidth) / 2), 54.0F, this.paint);
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setStrokeWidth(1.0F);
      // Thin horizontal rules, 1 point tall filled rectangles, are drawn at y 60, 72, 155 and 240
      // between the header and detail blocks.
      canvas.drawRect(52.0F, 155.0F, 555.0F, 156.0F, this.paint);
      canvas.drawRect(52.0F, 240.0F, 555.0F, 241.0F, this.paint);
      canvas.drawRect(52.0F, 60.0F, 555.0F, 61.0F, this.paint);
      canvas.drawRect(52.0F, 72.0F, 555.0F, 73.0F, this.paint);
      this.paint.setStrokeWidth(0.0F);
      this.paint.setColor(Color.rgb(0, 0, 0));
      this.paint.setTextSize(7.0F);
      text = "திருமண பொருத்தம் Android app (திருக்கணித பஞ்சாங்கம்). Downloaded from playstore: Acme Apps";
      textWidth = (int)this.paint.measureText(text);
      canvas.drawText(text, (float)((594 - textWidth) / 2), 69.0F, this.paint);
   }

   /**
    * Reads nak_name again on every call. index must be 0 to 26.
    */
   public final String getNakshatraName(int index) {
      return this.context.getResources().getStringArray(R.array.nak_name)[index];
   }

   /**
    * Reads Rasi_names again on every call. index must be a sign index from 0 to 11.
    */
   public final String getRashiName(int index) {
      return this.context.getResources().getStringArray(R.array.Rasi_names)[index];
   }
}
