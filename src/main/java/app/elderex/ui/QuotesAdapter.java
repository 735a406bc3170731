/*
 * Fills a RecyclerView with a mixed list: Integer entries become empty placeholder rows, NativeAd
 * entries become ad rows, and anything else a quote card. getItemViewType picks type 1, 2 or 3
 * from the element's class, onCreateViewHolder builds the matching holder and onBindViewHolder
 * fills it. Quote cards offer copy, share, like, a maker screen, a detail screen and a background
 * change; the last three run through callbacks handed to the QuotesActivity interstitial methods.
 * Liked quotes are kept by text in likedQuotes and mirrored to FavoritesStore under "fav".
 */
package app.elderex.ui;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calderex.hindi_attitude_status.attitudeshayari2023.activity.DisplayElderexActivity;
import com.calderex.hindi_attitude_status.attitudeshayari2023.activity.MakerActivity;
import com.calderex.hindi_attitude_status.attitudeshayari2023.activity.QuotesActivity;
import com.calderex.hindi_attitude_status.attitudeshayari2023.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.like.LikeButton;
import com.like.OnLikeListener;

import database.FavoritesStore;

import model.Quote;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class QuotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Besides serving as the Context, supplies showInterstitial, showInterstitialNow,
     * loadNativeAdLarge and the launching intent read by openDisplayActivity.
     */
    private QuotesActivity activity;
    /**
     * Holds Integer, NativeAd and Quote elements, so an adapter position differs from a quote's
     * index among quotes alone.
     */
    private List items;
    /**
     * Shared by all cards, so each background change moves one step through the 20 backgrounds no
     * matter which card was tapped.
     */
    private int backgroundIndex = 0;
    private int[] backgroundIds;
    private int unusedCounter = 0;
    /**
     * Only a permission result with this code produces a toast in onRequestPermissionsResult.
     */
    private int permissionRequestCode = 1;
    /**
     * Set by bindBackground to the position of the card whose background changed last; -1 until
     * then.
     */
    int selectedPosition = -1;

    /**
     * Texts of liked quotes, replaced from FavoritesStore whenever a holder is created and changed
     * in place by toggleLike.
     */
    ArrayList likedQuotes = new ArrayList();

    public QuotesAdapter(QuotesActivity activity, List items){
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Type 3 covers Quote and any other class; onCreateViewHolder's default branch builds a
     * QuoteHolder for it.
     */
    @Override
    public int getItemViewType(int position) {
        Log.e("sizeeee", "getItemViewType: "+position);
        if (items.get(position) instanceof Integer){
            return 1;
        } else if (items.get(position) instanceof NativeAd){
            return 2;
        } else if (items.get(position) instanceof Quote){
            return 3;
        } else {
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Log.e("xxxxx", "onBindViewHolder: "+ position);
        switch (getItemViewType(position)){
            case 1: break;
            case 2:
                // The holder was built for type 2 in onCreateViewHolder, so this cast holds.
                NativeAdHolder nativeAdHolder = (NativeAdHolder) holder;
                populateNativeAd((NativeAd) items.get(position), nativeAdHolder.adView);
                break;
            case 3:
                // Leaves the row untouched if the holder is not a quote card.
                if (!(holder instanceof QuoteHolder)) {
                    break;
                }

                final Quote quote = (Quote)items.get(position);
                QuoteHolder quoteHolder = (QuoteHolder) holder;

                quoteHolder.quoteText.setText(quote.text);

                quoteHolder.categoryButton.setOnClickListener(v ->{
                    openDisplayAfterAd(quote, v);
                });

                quoteHolder.makerButton.setOnClickListener(v ->{
                    openMakerAfterAd(quote,v);
                });

                // The position captured at bind time is passed on to bindBackground.
                quoteHolder.backgroundLayout.setOnClickListener(v ->{
                    refreshBackground(position,holder,v);

                });

                // Button state and label both come from likedQuotes, so the rebind after
                // toggleLike refreshes them.
                if (!isLiked(quote)){

                    quoteHolder.likeButton.setLiked(false);
                    quoteHolder.likeLabel.setText("Like");

                }else {

                    quoteHolder.likeButton.setLiked(true);
                    quoteHolder.likeLabel.setText("Liked");
                }

                quoteHolder.likeButton.setOnLikeListener(new OnLikeListener() {
                    @Override
                    public void liked(LikeButton likeButton) {
                        // Re-reads the quote at the current adapter position rather than the
                        // captured one; the element there must be a Quote.
                        Quote quote = (Quote) items.get(holder.getAdapterPosition());
                        toggleLike(quote);
                    }

                    @Override
                    public void unLiked(LikeButton likeButton) {
                        Quote quote = (Quote) items.get(holder.getAdapterPosition());
                        toggleLike(quote);
                    }
                });

                quoteHolder.copyButton.setOnClickListener(v -> {
                    copyQuote(quote,v);
                });

                quoteHolder.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v){
                        shareBackground();
                    }
                    private void shareBackground(){
                        // Renders backgroundLayout as it is currently drawn into an ARGB_8888
                        // bitmap of its current size; Bitmap.createBitmap throws if the layout's
                        // width or height is 0.
                        Bitmap bitmap = Bitmap.createBitmap(((QuoteHolder) holder).backgroundLayout.getWidth(),
                                ((QuoteHolder)holder).backgroundLayout.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        ((QuoteHolder)holder).backgroundLayout.draw(canvas);
                        shareQuoteImage(bitmap, quote.text);
                    }
                });
                break;

            case 4:
                break;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Reloads liked texts from the stored "fav" list each time a holder is created, replacing
        // the in-memory list.
        FavoritesStore favoritesStore = new FavoritesStore(activity);
        likedQuotes=favoritesStore.getFavoriteTexts("fav");

        RecyclerView.ViewHolder viewHolder = null;

        switch(viewType){

            // Placeholder rows show only the inflated layout and are never bound.
            case 1:

                LayoutInflater inflater = LayoutInflater.from(activity);
                viewHolder = new PlaceholderHolder(inflater.inflate(R.layout.item_placeholder,parent,false));
                break;

            case 2:

                LayoutInflater adInflater = LayoutInflater.from(activity);
                viewHolder = new NativeAdHolder(adInflater.inflate(R.layout.layout_native_ads_new,parent, false));
                break;

            // Covers type 3 and any other value.
            default:
                LayoutInflater quoteInflater = LayoutInflater.from(parent.getContext());
                viewHolder = new QuoteHolder(quoteInflater.inflate(R.layout.item_quote,parent,false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode != permissionRequestCode)
            return;
        // An empty grantResults array counts as a refusal.
        if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(activity, "Permission ok", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Permission not allow", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Flips a quote's liked state by its text: a text already in likedQuotes is removed from the
     * store and the list, otherwise it is added to both. Because matching is by text, quotes with
     * equal text share one like. Rebinding all rows afterwards updates every label.
     */
    private void toggleLike(Quote quote){

        FavoritesStore favoritesStore = new FavoritesStore(activity);
        if (likedQuotes.contains(quote.text)){

            favoritesStore.removeFavorite(quote.text);
            likedQuotes.remove(quote.text);

        }else{

            likedQuotes.add(quote.text);
            favoritesStore.addFavorite(quote.text);

        }
        notifyDataSetChanged();
    }

    private void openDisplayActivity(int position){

        // The launching intent must carry a non-null "mode" string extra, or this call throws. In
        // favorites mode the detail screen gets table "fav"; otherwise the launching intent's
        // "tablename" extra is forwarded unchanged.
        if (((QuotesActivity) activity).getIntent().getExtras().getString("mode")
                .equals("isFavorite")) {

            activity.startActivity(new Intent(activity, DisplayElderexActivity.class)
                    .putExtra("tablename", "fav").putExtra("pos", position));

        } else {

            activity.startActivity(new Intent(activity, DisplayElderexActivity.class)
                    .putExtra("tablename", ((QuotesActivity) activity).getIntent().getStringExtra("tablename"))
                    .putExtra("pos", position));
        }
    }
    /**
     * Turns the tapped quote into an index counted over Quote elements only, skipping ads and
     * placeholders, and passes that as "pos" to the detail screen.
     */
    private void openDisplayAfterAd(Quote quote, View v){

        ArrayList quotes = new ArrayList();

        for(int i=0; i<items.size(); i++){
            if (items.get(i) instanceof Quote){
                quotes.add((Quote) items.get(i));
            }
        }
        int position = 0;

        // Matching is by id; if several quotes share it the last wins, and with no match the index
        // stays 0. Example: items [Quote id 5, NativeAd, Quote id 9]; tapping id 9 gives quotes
        // [5, 9] and index 1, though its adapter position is 2.
        for (int i=0; i<quotes.size(); i++){
            if (((Quote)quotes.get(i)).id==quote.id){

                position = i;
            }
        }
        int finalPosition = position;

        // The detail screen opens from the callback handed to showInterstitialNow, not directly.
        activity.showInterstitialNow(activity, () -> openDisplayActivity(finalPosition));
    }

    private void openMakerActivity(Quote quote){

        Intent intent = new Intent(activity, MakerActivity.class);
        intent.putExtra("quote", quote.text);
        activity.startActivity(intent);

    }

    /**
     * The maker screen, which receives the quote's text under "quote", likewise opens from the
     * interstitial callback.
     */
    private void openMakerAfterAd(Quote quote, View v){
        activity.showInterstitialNow(activity, ()-> openMakerActivity(quote));
    }

    /**
     * Shows the next background of the shared cycle on the given card and toggles its banner:
     * loads backgroundIds[backgroundIndex] with Glide, then advances the index.
     */
    private void bindBackground(int position, RecyclerView.ViewHolder holder){

        selectedPosition = position;
        // Rebuilt with the same 20 drawables on every call.
        backgroundIds = new int[20];

        backgroundIds[0] = R.drawable.bg_1;
        backgroundIds[1] = R.drawable.bg_2;
        backgroundIds[2] = R.drawable.bg_3;
        backgroundIds[3] = R.drawable.bg_4;
        backgroundIds[4] = R.drawable.bg_5;
        backgroundIds[5] = R.drawable.bg_6;
        backgroundIds[6] = R.drawable.bg_7;
        backgroundIds[7] = R.drawable.bg_8;
        backgroundIds[8] = R.drawable.bg_9;
        backgroundIds[9] = R.drawable.bg_10;
        backgroundIds[10] = R.drawable.bg_11;
        backgroundIds[11] = R.drawable.bg_12;
        backgroundIds[12] = R.drawable.bg_13;
        backgroundIds[13] = R.drawable.bg_14;
        backgroundIds[14] = R.drawable.bg_15;
        backgroundIds[15] = R.drawable.bg_16;
        backgroundIds[16] = R.drawable.bg_17;
        backgroundIds[17] = R.drawable.bg_18;
        backgroundIds[18] = R.drawable.bg_19;
        backgroundIds[19] = R.drawable.bg_20;

        Glide.with(activity)
                .load(backgroundIds[backgroundIndex]).into(((QuoteHolder)holder).backgroundImage);

        backgroundIndex++;
        int index = backgroundIndex;

        // With the reset at 20, index here runs from 1 to 20, so the banner is hidden at 4, 8, 12,
        // 16 and 20 and shown otherwise. Example: backgroundIndex 3 loads bg_4, becomes 4 and
        // hides the banner; the next call loads bg_5 and shows it.
        if (index != 4 && index != 8
                && index != 12
                && index != 16 && index != 20
                && index != 24 && index != 28 &&
                index != 32 && index != 36 &&
                index != 40){


            ((QuoteHolder)holder).bannerView.setVisibility(View.VISIBLE);

        }else{

            ((QuoteHolder)holder).bannerView.setVisibility(View.GONE);

        }

        // Resets after the last entry, so the cycle runs through all 20 backgrounds.
        if (backgroundIndex == backgroundIds.length ){

            backgroundIndex = 0;
        }
    }

    /**
     * The background changes only through the callback handed to showInterstitial.
     */
    private void refreshBackground(int position, RecyclerView.ViewHolder holder, View v){
        activity.showInterstitial(activity, ()-> bindBackground(position, holder));
    }

    private void copyQuote(Quote quote, View v) {
        // Puts the quote's plain text on the system clipboard under the label "label", replacing
        // its previous content.
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("label", quote.text);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(activity, "Quotes Copied", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens a dialog with a transparent window background, a large native ad and two choices.
     * Share text sends the quote followed by a store link built from this app's package name;
     * share image saves the bitmap as a PNG and sends it with the link. Either choice closes the
     * dialog first.
     */
    private void shareQuoteImage(Bitmap bitmap, String text) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.ShareDialogTheme);
        builder.setCancelable(true);
        View layoutView = activity.getLayoutInflater().inflate(R.layout.layout_share_dialog, null);
        builder.setView(layoutView);
        RelativeLayout adContainer = (RelativeLayout)layoutView.findViewById(R.id.medNativeAd);
        activity.loadNativeAdLarge(activity, adContainer);
        TextView shareText = (TextView) layoutView.findViewById(R.id.Sharetext);
        TextView shareImage = (TextView) layoutView.findViewById(R.id.ShareImage);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        shareText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.cancel();

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, text +"\n" + "https://play.google.com/store/apps/details?id="
                        + activity.getPackageName());
                activity.startActivity(Intent.createChooser(intent, ""));
            }
        });


        shareImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.cancel();
                // Saves under Download/shareImage on external storage, creating the folders when
                // missing.
                String path = Environment.getExternalStorageDirectory().toString()+"/Download/shareImage/";
                if (!new File(path).exists()) {
                    new File(path).mkdirs();
                }
                Random random = new Random();
                // File number ranges from 0 to 999,999,999; an existing file with the same name is
                // deleted and replaced.
                int number = random.nextInt(1000000000);

                File f = new File(path+"share_elderex"+number+".png");
                try {
                    if (f.exists()){
                        f.delete();
                    }
                    f.createNewFile();
                    FileOutputStream out = new FileOutputStream(f);
                    // PNG is lossless, so the quality value of 100 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();

                    Uri uri = null;

                    // Above API 22 the file is shared through a FileProvider URI whose authority
                    // is the package name plus ".fileprovider", which must match a provider
                    // declared for the app; older versions use a plain file URI.
                    if (Build.VERSION.SDK_INT > 22) {
                        uri = FileProvider.getUriForFile(activity, activity.getPackageName() +".fileprovider", new File(f.getAbsolutePath()));
                    } else {
                        uri = Uri.fromFile(new File(f.getAbsolutePath()));
                    }

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/*");
                    // The apps granted access are those that take an image share.
                    List resInfoList = activity.getPackageManager().queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);

                    for (Object resolveInfo1 : resInfoList) {
                        ResolveInfo resolveInfo = (ResolveInfo) resolveInfo1;
                        String packageName = resolveInfo.activityInfo.packageName;
                        activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }

                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    share.putExtra(Intent.EXTRA_TEXT,  "https://play.google.com/store/apps/details?id="
                            + activity.getPackageName());
                    activity.startActivity(Intent.createChooser(share, "Share "));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Image Not Saved", Toast.LENGTH_SHORT).show();
                }
            }

        });

    }

    /**
     * True when the quote's text is in likedQuotes.
     */
    boolean isLiked(Quote quote){
        if(likedQuotes.contains(quote.text)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Registers each asset view with the NativeAdView, fills it from the ad, then attaches the ad.
     * The ad layout must hold views with these ids and matching types (MediaView, TextViews,
     * Button, ImageView), or the lookups and casts fail.
     */
    public void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        if (adView.getMediaView() != null){
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // A missing icon is hidden with GONE, freeing its space, while a missing price or store
        // uses INVISIBLE and keeps its space.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // Attached last, once every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Looks up each child view of the quote card once, when the holder is created, so binding
     * needs no findViewById calls.
     */
    public class QuoteHolder extends RecyclerView.ViewHolder {

        TextView quoteText;
        RelativeLayout backgroundLayout;
        ImageView iconView;
        TextView likeLabel;
        TextView subtitleView;
        LinearLayout copyButton;
        LinearLayout shareButton;
        TextView extraLabel;
        LinearLayout makerButton;
        View bannerView;
        ImageView avatarView;
        LikeButton likeButton;
        ImageView backgroundImage;
        TextView categoryButton;

        public QuoteHolder(View itemView) {
            super(itemView);

            quoteText = itemView.findViewById(R.id.quoteText);
            backgroundLayout = itemView.findViewById(R.id.backgroundLayout);
            iconView = itemView.findViewById(R.id.iconView);
            likeLabel = itemView.findViewById(R.id.likeLabel);
            subtitleView = itemView.findViewById(R.id.subtitleView);
            copyButton = itemView.findViewById(R.id.copyButton);
            shareButton = itemView.findViewById(R.id.shareButton);
            extraLabel = itemView.findViewById(R.id.extraLabel);
            makerButton = itemView.findViewById(R.id.makerButton);
            bannerView = itemView.findViewById(R.id.bannerView);
            avatarView = itemView.findViewById(R.id.avatarView);
            likeButton = itemView.findViewById(R.id.likeButton);
            backgroundImage = itemView.findViewById(R.id.backgroundImage);
            categoryButton = itemView.findViewById(R.id.categoryButton);
        }

    }

    /**
     * The ad layout must contain a NativeAdView with id ad_view.
     */
    public class NativeAdHolder extends RecyclerView.ViewHolder {
        NativeAdView adView;

        public NativeAdHolder(View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.ad_view);
        }
    }
    /**
     * Row holder for Integer entries; it is never bound.
     */
    public class PlaceholderHolder extends RecyclerView.ViewHolder{

        public PlaceholderHolder(View itemView) {
            super(itemView);
        }
    }

}
