package com.zaldatra;

public final class R {
    public static final class attr {
        public static final int tab_id=0x7f010000;
    }
    public static final class color {
        public static final int color_1=0x7f040000;
        public static final int color_2=0x7f040001;
        public static final int color_3=0x7f040002;
        public static final int color_4=0x7f040003;
        public static final int color_5=0x7f040004;
        public static final int color_6=0x7f040005;
        public static final int white=0x7f040006;
    }
    public static final class drawable {
        public static final int aramatabbaricon=0x7f020000;
        public static final int aramatabbaricon2x=0x7f020001;
        public static final int arrow_right=0x7f020002;
        public static final int back24=0x7f020003;
        public static final int backgound_states=0x7f020004;
        public static final int backgroundmain2x=0x7f020005;
        public static final int black_buy=0x7f020006;
        public static final int bookmark64=0x7f020007;
        public static final int butunbaddelerbutton2x=0x7f020008;
        public static final int child16=0x7f020009;
        public static final int child32=0x7f02000a;
        public static final int contentreorder64=0x7f02000b;
        public static final int document16=0x7f02000c;
        public static final int document64=0x7f02000d;
        public static final int duyurular2x=0x7f02000e;
        public static final int duyurular_tablecell_background=0x7f02000f;
        public static final int duyurularbutton1x=0x7f020010;
        public static final int editcopy64=0x7f020011;
        public static final int editsearch32=0x7f020012;
        public static final int editsearch48=0x7f020013;
        public static final int editsearch64=0x7f020014;
        public static final int geri=0x7f020015;
        public static final int girisaltbar2x=0x7f020016;
        public static final int hiperlogo=0x7f020017;
        public static final int home24=0x7f020018;
        public static final int homepage=0x7f020019;
        public static final int icindekilertabbaricon=0x7f02001a;
        public static final int icindekilertabbaricon2x=0x7f02001b;
        public static final int karsilastirmatabbaricon=0x7f02001c;
        public static final int karsilastirmatabbaricon2x=0x7f02001d;
        public static final int kavramlartabbaricon=0x7f02001e;
        public static final int kavramlartabbaricon2x=0x7f02001f;
        public static final int launcher=0x7f020020;
        public static final int logo1x=0x7f020021;
        public static final int logo2x=0x7f020022;
        public static final int logox60=0x7f020023;
        public static final int navigationbar_background=0x7f020024;
        public static final int notlartabbaricon=0x7f020025;
        public static final int notlartabbaricon2x=0x7f020026;
        public static final int onsozbutton1x=0x7f020027;
        public static final int onsozbutton2x=0x7f020028;
        public static final int parent32=0x7f020029;
        public static final int search64=0x7f02002a;
        public static final int splashttdk=0x7f02002b;
        public static final int splashttdk__=0x7f02002c;
        public static final int text_states=0x7f02002d;
        public static final int yardimbutton1x=0x7f02002e;
        public static final int yardimbutton2x=0x7f02002f;
        public static final int yururluktekilerbutton2x=0x7f020030;
    }
    public static final class id {
        public static final int btnDuyurular=0x7f05001b;
        public static final int btnHiperlink=0x7f050027;
        public static final int btnOnsoz=0x7f050019;
        public static final int btnTummaddeler=0x7f05001f;
        public static final int btnYardim=0x7f05001d;
        public static final int editText1=0x7f050014;
        public static final int editText2=0x7f050002;
        public static final int header=0x7f050008;
        public static final int imageView1=0x7f050016;
        public static final int imageView1_option=0x7f050005;
        public static final int imageView2_option=0x7f050007;
        public static final int imageViewLogo=0x7f050018;
        public static final int imgBuy=0x7f05000b;
        public static final int img_profile=0x7f05000f;
        public static final int imgback=0x7f05002b;
        public static final int imgbackCustom=0x7f050009;
        public static final int imgfavorite=0x7f05002d;
        public static final int imghome=0x7f05002c;
        public static final int linearLayout_duyuru=0x7f05000d;
        public static final int listView1=0x7f050015;
        public static final int listView2=0x7f050003;
        public static final int lstCompareSubs=0x7f050001;
        public static final int lstDuyuru=0x7f05000e;
        public static final int lstFavorite=0x7f050013;
        public static final int lstSearchSubs=0x7f050029;
        public static final int lstSubstanceCon=0x7f050004;
        public static final int ly1=0x7f050017;
        public static final int rl1=0x7f050020;
        public static final int tab1=0x7f050021;
        public static final int tab2=0x7f050022;
        public static final int tab3=0x7f050023;
        public static final int tab4=0x7f050024;
        public static final int tab5=0x7f050025;
        public static final int textVie11=0x7f05001e;
        public static final int textView1=0x7f05001a;
        public static final int textView1_adapter_tx=0x7f050006;
        public static final int textView2=0x7f05001c;
        public static final int title=0x7f05002e;
        public static final int titleCustom=0x7f05000a;
        public static final int txtCompareSubs=0x7f050000;
        public static final int txtFavorite=0x7f050012;
        public static final int txtSearchSubs=0x7f050028;
        public static final int txt_twit=0x7f050011;
        public static final int txt_user=0x7f050010;
        public static final int webDuyuru=0x7f05000c;
        public static final int webOnsoz=0x7f050026;
        public static final int webView1=0x7f05002a;
        public static final int webYardim=0x7f05002f;
    }
    public static final class layout {
        public static final int comparesubs=0x7f030000;
        public static final int contextbook=0x7f030001;
        public static final int contextsubstance=0x7f030002;
        public static final int customlistview=0x7f030003;
        public static final int customtitle=0x7f030004;
        public static final int duyuru=0x7f030005;
        public static final int duyurulistview=0x7f030006;
        public static final int favorite=0x7f030007;
        public static final int index=0x7f030008;
        public static final int indexlite=0x7f030009;
        public static final int main=0x7f03000a;
        public static final int mainpage=0x7f03000b;
        public static final int navigation=0x7f03000c;
        public static final int onsoz=0x7f03000d;
        public static final int searchsubstance=0x7f03000e;
        public static final int substance=0x7f03000f;
        public static final int substancetitle=0x7f030010;
        public static final int yardim=0x7f030011;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int compare=0x7f060006;
        public static final int context=0x7f060003;
        public static final int duyuru=0x7f060007;
        public static final int favorite=0x7f060004;
        public static final int hello=0x7f060000;
        public static final int index=0x7f060002;
        public static final int onsoz=0x7f060009;
        public static final int substance=0x7f060005;
        public static final int yardim=0x7f060008;
    }
    public static final class styleable {
        /** Attributes that can be used with a Toolbar. */
        public static final int[] Toolbar={
            0x7f010000
        };
        /** Offset of the tab_id attribute's value in the {@link #Toolbar} array. */
        public static final int Toolbar_tab_id=0;
    }
}
