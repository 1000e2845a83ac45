/*
 * Displays a PDF file named by the launching intent's PDF_FILE extra and lets the user go home or
 * share the file. onCreate styles the window, keeps the path as a File in pdfFile, configures the
 * PDFView and posts the document load to the view's queue. The share item later reads that same
 * pdfFile to build a content URI from the app's FileProvider roots, so onCreate must have run
 * first. Back and the home item both relaunch MatchInput with the same three flags.
 */
package com.weltatia.drikmatchsubs;

import androidx.core.content.ContextCompat;

import com.github.barteksc.pdfviewer.source.FileSource;

import com.github.barteksc.pdfviewer.DragPinchManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import text.StringBuilderUtil;

import com.github.barteksc.pdfviewer.PDFView;

import androidx.appcompat.app.AppCompatActivity;
import f.PdfLoadRunnable;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

public class ShowPDF extends AppCompatActivity {
    PDFView pdfView;
    File pdfFile;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, MatchInput is started. CLEAR_TOP finishes any
        // activities above an existing MatchInput in the task, and NO_HISTORY keeps the new
        // MatchInput out of the back stack once the user leaves it.
        Intent intent = new Intent(this,MatchInput.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        Drawable background = ContextCompat.getDrawable(getApplicationContext(), R.drawable.gradient);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the transparent bar colours below to
        // take effect, which lets the gradient background show behind the bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarDividerColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setBackgroundDrawable(background);
        setContentView(R.layout.show_pdf);
        ColorDrawable blue = new ColorDrawable(Color.parseColor("#3DE895"));
        Intent intent = getIntent();
        String fileName = intent.getStringExtra("PDF_FILE");
        System.out.println("File Name Received"+fileName);
        pdfView = findViewById(R.id.pdf);
        // Installs a VM policy built with no detections enabled, replacing whatever VM policy the
        // process had.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // A null extra makes this constructor throw NullPointerException. A file that does not
        // exist is only logged, and loading goes ahead either way.
        pdfFile = new File(fileName);
        if (!pdfFile.exists()) {
            System.out.println("FIle Not Exists..");
        }else {
            System.out.println("File exists..");
        }
        Uri uriFromFile = Uri.fromFile(pdfFile);
        // Configure the viewer for this file and queue the document load on the view
        PDFView.Configurator configurator = new PDFView.Configurator(pdfView, new FileSource(pdfFile, 2));
        configurator.b = 0;
        configurator.c = null;
        pdfView.s();
        PDFView.a(pdfView);
        PDFView.d(pdfView);
        PDFView.e(pdfView);
        PDFView.f(pdfView);
        PDFView.g(pdfView);
        PDFView.h(pdfView);
        PDFView.i(pdfView);
        DragPinchManager dragPinchManager = pdfView.n;
        dragPinchManager.e = true;
        dragPinchManager.c.setOnDoubleTapListener(dragPinchManager);
        PDFView.j(pdfView, configurator.b);
        pdfView.setSwipeVertical(true);
        pdfView.L = false;
        PDFView.k(pdfView);
        pdfView.M = true;
        PDFView.b(pdfView);
        PDFView.c(pdfView);
        // Posting defers the load until the view's message queue runs it, after every
        // configuration call above has been applied.
        pdfView.post(new PdfLoadRunnable(configurator, 17));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.pdf_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.gohome) {
            Intent intent = new Intent(this,MatchInput.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }else if (itemId == R.id.menu_share){
            System.out.println("File Exists.."+pdfFile);
            Intent intentShare = new Intent(Intent.ACTION_SEND);
            intentShare.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentShare.setType("application/pdf");
            // Build a content:// URI for the file from the provider's configured roots
            Context applicationContext = getApplicationContext();
            // The authority is the package name with .provider appended. The strategy returned for
            // it supplies the root entries searched below, and its a supplies the URI authority.
            String authority = getApplicationContext().getPackageName() + ".provider";
            File file = pdfFile;
            FileProvider.SimplePathStrategy pathStrategy = FileProvider.c(0, applicationContext, authority);
            String canonicalPath;
            try {
                // Canonicalising resolves symlinks and .. segments, so the prefix match against
                // roots sees the real location. An I/O failure is rethrown unchecked and escapes
                // this menu handler.
                canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }
            Map.Entry mostSpecificRoot = null;
            // Keeps the matching root with the longest path. With roots /data/files and
            // /data/files/pdf and the file /data/files/pdf/a.pdf, the second root wins. Because
            // the comparison is strict, roots of equal length keep the first one found.
            for (Map.Entry root : (Set<Map.Entry>) pathStrategy.b.entrySet()) {
                String rootPath = ((File) root.getValue()).getPath();
                if (FileProvider.SimplePathStrategy.belongsToRoot(canonicalPath, rootPath)
                        && (mostSpecificRoot == null
                        || rootPath.length() > ((File) mostSpecificRoot.getValue()).getPath().length())) {
                    mostSpecificRoot = root;
                }
            }
            if (mostSpecificRoot == null) {
                throw new IllegalArgumentException(StringBuilderUtil.concat("Failed to find configured root that contains ",
                        canonicalPath));
            }
            String rootPath = ((File) mostSpecificRoot.getValue()).getPath();
            // Strips the root and its separator, so root /data/files with path
            // /data/files/pdf/a.pdf gives pdf/a.pdf. A root that already ends in / skips no extra
            // character.
            String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                    : canonicalPath.substring(rootPath.length() + 1);
            // The root name is fully encoded, but the relative path keeps its slashes. Root name
            // docs with pdf/a.pdf becomes docs/pdf/a.pdf.
            String encodedPath = Uri.encode((String) mostSpecificRoot.getKey()) + "/" + Uri.encode(relativePath, "/");
            Uri uri = new Uri.Builder().scheme("content").authority(pathStrategy.a).encodedPath(encodedPath).build();
            intentShare.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intentShare, "Share File Sample Marriage Profile"));

        }
        // Every item, handled or not, falls through to the superclass result.
        return super.onOptionsItemSelected(item);
    }
}
