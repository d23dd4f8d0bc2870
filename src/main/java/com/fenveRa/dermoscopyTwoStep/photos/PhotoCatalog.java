/*
 * Holds the photo table as one static array, built when the class loads and read directly by
 * PhotosMenuView and PhotosFigureView, and maps a position to its figure tag. Besides naming the
 * thumbnail, the tag is reused as a file name: PhotosFigureView passes it to AppUtils.loadImage
 * for the full image and loads AppFile_<tag>.html for the text, so renaming a tag changes which
 * image and page are requested. The array length is also PhotosFigureView's page count, so adding
 * an entry widens the paging range.
 */
package com.fenveRa.dermoscopyTwoStep.photos;

import com.fenveRa.dermoscopyTwoStep.R;

/**
 * Photos in list and paging order. An entry's array index is what PhotosMenuView,
 * PhotoItemClickListener and PhotosFigureView pass around, so inserting, removing or reordering
 * entries changes which photo an index opens. The order is not sorted: 243_f20b comes before
 * 243_f20. Each entry holds the figure tag, the thumbnail drawable id (tag with a leading i and a
 * trailing t, e.g. "1_f10a" uses R.drawable.i1_f10at) and the list caption.
 */
public class PhotoCatalog {
    // @formatter:off
    
    public static final PhotoEntry[] photos = new PhotoEntry[] { 
    new PhotoEntry("243_f1", R.drawable.i243_f1t, "An assortment of polarized and hybrid dermatoscopes from 3Gen."), 
    new PhotoEntry("1_f1", R.drawable.i1_f1t, "Streaks at the periphery is one sign of a melanocytic tumor."), 
    new PhotoEntry("1_f2", R.drawable.i1_f2t, "Peripheral globules when arranged symmetrically is one of the 10 benign nevi patterns."), 
    new PhotoEntry("1_f3", R.drawable.i1_f3t, "Polygonal lines is one type of network in a melanocytic lesion."), 
    new PhotoEntry("1_f4", R.drawable.i1_f4t, "Multiple dots in a BCC."), 
    new PhotoEntry("1_f5", R.drawable.i1_f5t, "Concentric structures in a BCC. These are like spoke wheel structures without the spokes."), 
    new PhotoEntry("1_f6", R.drawable.i1_f6t, "Short fine vessels."), 
    new PhotoEntry("1_f7", R.drawable.i1_f7t, "Multiple erosions in a BCC."), 
    new PhotoEntry("1_f8", R.drawable.i1_f8t, "Glomerular vessels in a squamous cell carcinoma."), 
    new PhotoEntry("1_f9", R.drawable.i1_f9t, "Rosettes visible in this SCC."), 
    new PhotoEntry("1_f10a", R.drawable.i1_f10at, "Pearls or white circles visible in this SCC on the edge of the pinna."), 
    new PhotoEntry("1_f10b", R.drawable.i1_f10bt, "White circles in a SCC."), 
    new PhotoEntry("1_f11", R.drawable.i1_f11t, "Scale and glomerular vessels in a SCC."), 
    new PhotoEntry("1_f12", R.drawable.i1_f12t, "Dots aligned at the periphery of a pigmented SCC."), 
    new PhotoEntry("1_f13", R.drawable.i1_f13t, "Hairpin vessels with a whitish halo in any keratoacanthoma."), 
    new PhotoEntry("1_f14", R.drawable.i1_f14t, "Arborizing vessels in a pigmented BCC."), 
    new PhotoEntry("1_f15", R.drawable.i1_f15t, "Focal glomerular vessels."), 
    new PhotoEntry("1_f16", R.drawable.i1_f16t, "Hairpin vessels in a seborrheic keratosis."), 
    new PhotoEntry("1_f17", R.drawable.i1_f17t, "Crown vessels in sebaceous hyperplasia."), 
    new PhotoEntry("1_f18", R.drawable.i1_f18t, "Vessels and a string of pearls seen in a clear cell acanthoma."), 
    new PhotoEntry("1_f19", R.drawable.i1_f19t, "Strawberry pattern of an SCC."), 
    new PhotoEntry("1_f20", R.drawable.i1_f20t, "Comma vessels in a intradermal melanocytic nevus."), 
    new PhotoEntry("1_f21", R.drawable.i1_f21t, "Dotted vessels in a melanoma."), 
    new PhotoEntry("1_f22", R.drawable.i1_f22t, "Serpentine vessels in a melanoma."), 
    new PhotoEntry("1_f23", R.drawable.i1_f23t, "Corkscrew vessels in a melanoma."), 
    new PhotoEntry("1_f24", R.drawable.i1_f24t, "Dotted and serpentine polymorphous vessels in a melanoma."), 
    new PhotoEntry("1_f25", R.drawable.i1_f25t, "Milky red globules in a melanoma."), 
    new PhotoEntry("243_f4", R.drawable.i243_f4t, "Pigment network tells us this benign nevus is a melanocytic lesion in step 1 of the 2-step algorithm; that is, it contains melanocytes."), 
    new PhotoEntry("243_f5", R.drawable.i243_f5t, "Negative network inform us that this microinvasive melanoma is a melanocytic lesion. The negative network consists of dark, elongated and curved globular structures surrounded by relative hypopigmentation."), 
    new PhotoEntry("243_f6", R.drawable.i243_f6t, "Streaks of the pseudopod type inform us that this is a melanocytic lesion. The 360-degree symmetry is typical in a Spitz nevus."), 
    new PhotoEntry("243_f7", R.drawable.i243_f7t, "Homogeneous blue pigmentation is a feature of a melanocytic lesion of the blue nevus type."), 
    new PhotoEntry("243_f8", R.drawable.i243_f8t, "Aggregated globules inform us that this benign nevus is melanocytic."), 
    new PhotoEntry("243_f9a", R.drawable.i243_f9at, "Pseudonetwork is the net-like pattern made by white adnexal openings on the face within any pigmented lesion. Pseudonetwork pattern is seen on the face in this congenital nevus that is melanocytic."), 
    new PhotoEntry("243_f9b", R.drawable.i243_f9bt, "Pseudonetwork is the net-like pattern made by white adnexal openings on the face within any pigmented lesion. Although this solar lentigo also has a pseudonetwork pattern created by white adnexal openings it is not melanocytic. It does have a typical moth-eaten border found in solar lentigines and seborrheic keratoses."), 
    new PhotoEntry("243_f10", R.drawable.i243_f10t, "Nevus on the sole of the foot showing parallel network pigment in the furrows (valleys) rather than the ridges. Note the white eccrine gland openings on the ridges which are wider than the furrows."), 
    new PhotoEntry("243_f11", R.drawable.i243_f11t, "Pattern trumps network in this dermatofibroma. Although this appears to have peripheral network, the central stellate scar makes this a dermatofibroma, which is not a melanocytic lesion."), 
    new PhotoEntry("243_f13", R.drawable.i243_f13t, "Diffuse reticular pattern in a benign nevus. Note the regular line thickness and the fading of the lines at the periphery."), 
    new PhotoEntry("243_f14", R.drawable.i243_f14t, "Patchy reticular pattern in a benign nevus."), 
    new PhotoEntry("243_f15", R.drawable.i243_f15t, "Peripheral reticular pattern with central hypopigmentation in a benign nevus."), 
    new PhotoEntry("243_f16", R.drawable.i243_f16t, "Peripheral network with a central hyperpigmentation in this benign nevus. The central hyperpigmentation may also be called a typical blotch."), 
    new PhotoEntry("243_f17", R.drawable.i243_f17t, "Homogeneous pattern with a brown coloration in a benign nevus. The color may be brown, pink, or blue."), 
    new PhotoEntry("243_f18", R.drawable.i243_f18t, "Peripheral globules that are symmetrically placed are visible in this benign nevus."), 
    new PhotoEntry("243_f19", R.drawable.i243_f19t, "Peripheral reticular pattern with central globules in this benign congenital nevus."), 
    new PhotoEntry("243_f20b", R.drawable.i243_f20bt, "Globular pattern in a benign nevus."), 
    new PhotoEntry("243_f20", R.drawable.i243_f20t, "Globular pattern in a benign nevus. Note this globules have a cobblestone pattern but other globules may be rounded."), 
    new PhotoEntry("243_f21", R.drawable.i243_f21t, "Two-component pattern with globules on the right and a strictly reticular pattern on the left."), 
    new PhotoEntry("243_f22", R.drawable.i243_f22t, "Symmetric multicomponent pattern. Although this turned out to be a benign nevus, only the most experienced dermoscopist could afford to call this benign without a biopsy."), 
    new PhotoEntry("243_f24", R.drawable.i243_f24t, "Atypical network can be seen in this suspicious melanocytic lesion."), 
    new PhotoEntry("243_f25", R.drawable.i243_f25t, "Pseudopods can be seen in this melanoma. Pseudopods are streaks with radial streaming, a melanoma-specific structure."), 
    new PhotoEntry("243_f26", R.drawable.i243_f26t, "Negative pigment network can be seen on the left side of this melanoma."), 
    new PhotoEntry("243_f27", R.drawable.i243_f27t, "Shiny white lines are visible in this melanoma. Shiny white lines are also called chrysalis or crystalline structures."), 
    new PhotoEntry("243_f28", R.drawable.i243_f28t, "Atypical dots and globules are seen in this melanoma. The dots and globules are peripheral and not symmetrically placed. A blue white veil is also visible."), 
    new PhotoEntry("243_f29", R.drawable.i243_f29t, "Off-centered blotch in a melanoma. Note the blue-white veil, atypical globules, atypical network, and the peripheral tan structureless areas."), 
    new PhotoEntry("243_f30", R.drawable.i243_f30t, "Peripheral tan structureless areas are visible on the bottom left portion of this melanoma (arrow). Note that there is also negative network visible."), 
    new PhotoEntry("243_f31", R.drawable.i243_f31t, "Blue-white veil overlying raised area in a melanoma."), 
    new PhotoEntry("243_f32", R.drawable.i243_f32t, "Regression structures visible in this melanoma-in-situ. The regression structures consist of blue-white veil overlying macular areas and “peppering.”"), 
    new PhotoEntry("243_f33", R.drawable.i243_f33t, "Atypical vascular structures can be seen in this amelanotic nodular melanoma. Dotted and serpentine vessels are visible."), 
    new PhotoEntry("243_f34", R.drawable.i243_f34t, "Acrolentiginous melanoma on the foot with a parallel ridge pattern."), 
    new PhotoEntry("243_f35", R.drawable.i243_f35t, "Lentigo maligna on the face with rhomboidal structures."), 
    new PhotoEntry("243_f37", R.drawable.i243_f37t, "Peripheral delicate fine network with a central scar-like area are visible in this typical dermatofibroma."), 
    new PhotoEntry("243_f38", R.drawable.i243_f38t, "Blood vessels are visible in the scar-like area of the dermatofibroma."), 
    new PhotoEntry("243_f39", R.drawable.i243_f39t, "Ring like globular structures are visible in the central scar-like area of the dermatofibroma."), 
    new PhotoEntry("243_f40", R.drawable.i243_f40t, "Arborizing blood vessels like branching trees in a basal cell carcinoma."), 
    new PhotoEntry("243_f41", R.drawable.i243_f41t, "Spoke-wheel-like structures and isolated blue-gray ovoid nest on the left of this basal cell carcinoma."), 
    new PhotoEntry("243_f42a", R.drawable.i243_f42at, "Leaf-like structures in a pigmented basal cell carcinoma."), 
    new PhotoEntry("243_f42b", R.drawable.i243_f42bt, "Leaf-like structures and blue-gray ovoid nest in bottom left hand corner."), 
    new PhotoEntry("243_f43", R.drawable.i243_f43t, "Shiny white structures visible in this basal cell carcinoma. Also called chrystalline and chrysalis structures."), 
    new PhotoEntry("243_f44", R.drawable.i243_f44t, "Seborrheic keratosis with milia-like cysts and comedo-like openings."), 
    new PhotoEntry("243_f45", R.drawable.i243_f45t, "Many comedone-like openings are visible in this seborrheic keratosis."), 
    new PhotoEntry("243_f46", R.drawable.i243_f46t, "Fat fingers are visible in this seborrheic keratosis."), 
    new PhotoEntry("243_f47", R.drawable.i243_f47t, "Cerebriform seborrheic keratosis with gyri and sulci."), 
    new PhotoEntry("243_f48", R.drawable.i243_f48t, "Note the moth-eaten borders and fingerprint-like structures visible in this early seborrheic keratosis forming from any solar lentigo."), 
    new PhotoEntry("243_f49", R.drawable.i243_f49t, "Hemangioma showing red lacunae (lakes or lagoons of sharply demarcated vascular tissue)."), 
    new PhotoEntry("243_f50", R.drawable.i243_f50t, "Hemangioma with red and blue lacunae."), 
    new PhotoEntry("243_f51", R.drawable.i243_f51t, "Angiokeratoma showing purple and black lacunae."), 
    new PhotoEntry("243_f52", R.drawable.i243_f52t, "Scabies mites (arrows) visible at the end of 2 intersecting burrows. The head and legs are most visible and resemble arrowheads pointing away from the burrows."), };
    
    // @formatter:on
    
    public static String getFigureTag(int position) {
        // There is no range check: position must run from 0 to photos.length - 1, or Java throws
        // ArrayIndexOutOfBoundsException. Position counts array slots, not figure numbers, so
        // getFigureTag(0) is 243_f1 and getFigureTag(1) is 1_f1. PhotosFigureView calls this with
        // currentIndex at start, in showPage and in refreshChapter, so every paging step goes
        // through this lookup.
        return photos[position].figureTag;
    }
}
