/*
 * Shows a list of photo file names as rows with an image, a remove button and a camera button.
 * getView loads each image with Glide from a local file, looking first in DCIM/PDATecnico on
 * external storage and then in the public Pictures folder. When neither file exists it loads the
 * server's getFoto address instead. Tapping the image calls showImage. The remove button deletes
 * that entry from the list and refreshes the rows. The camera button starts the Camera activity
 * for a result under request code 654, which the hosting Activity receives.
 */
package br.com.torrovex.rede;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import br.com.torrovex.Camera;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.utils.GlideApp;
import br.com.torrovex.utils.Rede;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class RegRedeFotoAdapter extends BaseAdapter {

    private static final String TAG = "GestaoMomentoTecnicosAdapter";

    private final LayoutInflater mInflater;
    /**
     * The caller's own list object is stored here. Removals from a row therefore change that
     * list.
     */
    private List<String> list;
    private final Context ctx;

    /**
     * A null list becomes Collections.emptyList(), which is immutable, so there are no rows and no
     * removals.
     */
    public RegRedeFotoAdapter(Context context, List<String> results) {
        if (results != null) {
            list = results;
        } else {
            list = Collections.emptyList();
        }
        ctx = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The name is read for the current position before binding. ref is refreshed on both
        // paths, so the listeners created below act on the entry this row now shows.
        String foto = list.get(position);

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.custom_reg_rede_photo_picker_row, null);

            holder = new ViewHolder();
            holder.btn1 = (ImageButton) convertView.findViewById(R.id.ImageButton01);
            holder.btn2 = (ImageButton) convertView.findViewById(R.id.ImageButton02);
            holder.img = (ImageView) convertView.findViewById(R.id.imageView1);
            holder.ref = position;

            convertView.setTag(holder);
        } else {
            // holder should exist here
            holder = (ViewHolder) convertView.getTag();
            // ref must be updated on reuse, because the listeners read it at click time; a stale
            // index would act on a different entry.
            holder.ref = position;
        }

        if (foto != null && !foto.isEmpty()) {
            File root = Environment.getExternalStorageDirectory();
            File diretorio = new File(root.getAbsolutePath() + "/DCIM/PDATecnico");

            File imgDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File file = new File(diretorio, foto);
            // Example: for "a.jpg", the code tries DCIM/PDATecnico/a.jpg first and then
            // Pictures/a.jpg.
            if (!file.exists()) {
                file = new File(imgDir, foto);
            }

            if (file.exists()) {
                GlideApp.with(ctx).load(file).into(holder.img);
            } else {
                // Not stored locally: load it from the server
                String urlFoto = Rede.getInstanceSync().getUrl(ctx) + "/getFoto?foto=" + foto;
                // Both branches hand the request to Glide, which loads asynchronously into the
                // recycled ImageView.
                GlideApp.with(ctx).load(urlFoto).into(holder.img);
            }
        } else {
            // Clearing cancels any Glide load still pending for this recycled view, so a late
            // result meant for an earlier row cannot overwrite the placeholder.
            GlideApp.with(ctx).clear(holder.img);
            holder.img.setImageResource(R.drawable.ic_placeholder);
        }

        // This final copy lets the anonymous listeners capture the holder; they read holder2.ref
        // when clicked, not the position at bind time.
        final ViewHolder holder2 = holder;
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read again at click time, and null or empty names are skipped
                // because there is nothing to show for them.
                if (list.get(holder2.ref) != null && !list.get(holder2.ref).isEmpty())
                    showImage(list.get(holder2.ref));
            }
        });

        holder.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove(int) drops the entry at that index from the stored list.
                // notifyDataSetChanged then rebinds the rows, so later entries move up one
                // position and their ref values are refreshed.
                list.remove(holder2.ref);
                notifyDataSetChanged();
            }
        });

        holder.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ctx must be an Activity for the cast below, or a ClassCastException is thrown
                // when the button is tapped.
                Intent myIntent = new Intent(ctx, Camera.class);
                Bundle bundle = new Bundle();
                // The guid is the current day formatted as yyyyMMdd followed by a random UUID,
                // giving eight digits and then a 36-character UUID.
                bundle.putSerializable("guid", new SimpleDateFormat("yyyyMMdd").format(new Date()) + UUID.randomUUID().toString());
                bundle.putInt("id", 0);
                myIntent.putExtras(bundle);
                ((Activity) ctx).startActivityForResult(myIntent, REQUEST_CODE);
            }
        });

        return convertView;
    }

    /**
     * Resolves the name with the same two-folder lookup as getView. A local file is opened in an
     * external viewer through a FileProvider content URI with read and write grants. Otherwise a
     * title-less dialog with a transparent background is shown, holding a new ImageView.
     */
    public void showImage(String foto) {
        Dialog builder = new Dialog(ctx);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });

        ImageView imageView = new ImageView(ctx);
        File file;
        File root = Environment.getExternalStorageDirectory();
        File diretorio = new File(root.getAbsolutePath() + "/DCIM/PDATecnico");

        File imgDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        file = new File(diretorio, foto);
        if (!file.exists()) {
            file = new File(imgDir, foto);
        }

        if (file != null && file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            int flag = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
            intent.setFlags(flag);
            // The authority must match a provider declared by the app. FileProvider.getUriForFile
            // throws IllegalArgumentException for a file outside that provider's configured paths.
            Uri uri = FileProvider.getUriForFile(ctx, "br.com.torrovex.mobile_copasa.provider",
                    file);
            intent.setDataAndType(uri, "image/jpg");
            ctx.startActivity(intent);
        } else {
            builder.addContentView(imageView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
            builder.show();
        }
    }

    /**
     * Request code passed to startActivityForResult for the camera; the host Activity sees it in
     * onActivityResult.
     */
    private final int REQUEST_CODE = 654;

    static class ViewHolder {
        ImageButton btn1;
        ImageButton btn2;
        ImageView img;
        /**
         * Index in the list of the entry this row shows; it is reassigned on every bind.
         */
        int ref = 0;
    }
}
