/*
 * Holds the string names that the rest of the game passes to lookups for texture packs, regions,
 * fonts and stored settings, along with integer codes and frame counts, all as public static
 * members with no methods. Further down, groups of single names are gathered into ordered arrays,
 * so callers can pick an animation frame, bubble kind or help entry by index rather than by name.
 * Each count constant equals the length of an array of the same frames, and the two help arrays
 * are parallel by index. Fields without final can be reassigned at runtime, but each array copies
 * the values its fields hold when the class is initialised.
 */
package com.game.guesspicture.utility;

/**
 * Every member is static, so values are read straight off the class and no instance is needed.
 * Java rejects a static field initializer that names a later-declared static field by its simple
 * name, so the arrays at the end must stay below every field they list.
 */
public class TextureName {
	/**
	 * Each value is passed on exactly as written to whatever code receives it. Editing a value
	 * changes which resource is requested, while every reference to the field still compiles.
	 */
	public static String LOADING_SCREEN = "loadingBackground";
	public static String LOADING_DOT = "loadingDot";
	
	/**
	 * These are names used around the model selection menu. Like most fields here they lack final,
	 * and any array built from them keeps the value it saw at class initialisation.
	 */
	public static String MODEL_PACK = "modelPack";
	public static String READYGO = "readygo";
	public static String MODEL_SELECT_BACKGROUND = "modelBackground";
	public static String MODEL_PUZZLE = "modelPuzzle";
	public static String MODEL_ARCADE = "modelArcade";
	public static String MODEL_RATE = "modelRate";
	public static String MODEL_MORE = "modelMore";
	public static String MODEL_SETTING = "modelSetting";
	public static String MODEL_HELP = "modelHelp";
	/**
	 * Unlike its neighbours, this value carries a .png suffix. Names with and without the suffix
	 * are mixed throughout, and the suffix is part of the string a lookup receives.
	 */
	public static final String ARCADE_STAR = "arcade_star.png";
	public static final String ARE_YOU_SURE_FONT = "areYouSure";

	/**
	 * SCENE_PACK and SCENE below hold the same text, as do PASS_PACK and PASS. They are separate
	 * fields, so changing one value leaves the other pointing at the old name.
	 */
	public static String SCENE_PACK = "scenePack";
	public static String HELP_SHADER = "helpShader";
	public static String PASS_PACK = "passPack";
	/**
	 * There is one pack name per scene. Forest, crystal and gobi each get a game screen pack here
	 * and two further numbered packs in the lines that follow.
	 */
	public static String FOREST_GAME_SCREEN_PACK = "forestGameScreenPack";;
	public static String CRYSTAL_GAME_SCREEN_PACK = "crystalGameScreenPack";;
	public static String GOBI_GAME_SCREEN_PACK = "gobiGameScreenPack";;
	public static String FOREST_PACK_FIRST = "firstForestPack";
	public static String FOREST_PACK_SECOND = "secondForestPack";
	public static String CRYSTAL_PACK_FIRST = "firstCrystalPack";
	public static String CRYSTAL_PACK_SECOND = "secondCrystalPack";
	public static String GOBI_PACK_FIRST = "firstGobiPack";
	public static String GOBI_PACK_SECOND = "secondGobiPack";
	public static String VICTORY = "victoryPack";
	public static String DIALOG = "dialogPack";
	public static String PAUSE = "pausePack";
	public static String FAILED_AND_GAMEOVER = "failAndGameOverPack";
	public static String LEADER = "leaderBoardPack";
	public static String SCENE = "scenePack";
	public static String PASS = "passPack";
	public static String SCENE_SELECT_BACKGROUND = "sceneSelectBackground";
	public static String SCENE_SELECT_CRYSTAL = "sceneSelectCrystal";
	public static String SCENE_SELECT_CRYSTAL_LOCKED = "sceneSelectCrystalLocked";
	public static String SCENE_SELECT_FOREST = "sceneSelectForest";
	public static String SCENE_SELECT_COMINGSOON = "comingsoon";
	public static String SCENE_SELECT_GOBI = "sceneSelectGobi";
	public static String SCENE_SELECT_GOBI_LOCKED = "sceneSelectGobiLocked";
	/**
	 * This holds the same text as PASS_LOCK further down. The two fields are independent, so
	 * keeping them in step means editing both.
	 */
	public static String SCENE_SELECT_LOCK = "lock";
	public static String SCENE_SELECT_STAR = "sceneSelectStar";
	public static final String SCENE_SELECT_STAR_GRAY = "sceneSelectStarGray";
	public static String SCENE_SELECT_MENU = "button_menu.png";
	public static String SCENE_SELECT_PLAY = "buttonPlay";
	public static String SCENE_LEFT_DIRECTION = "sceneLeftDirection";
	public static String SCENE_RIGHT_DIRECTION = "sceneRightDirection";
	public static String SCENE_NUMBER = "scene_number.png";
	public static String SCENE_PLAY_FONT = "playFont";

	/**
	 * In the pass selection names, crystal and gobi have their own bubble, gray bubble and title
	 * entries beside the default ones.
	 */
	public static String PASS_SELECT_BACKGROUND = "pass_select_background.png";
	public static String PASS_SELECT_BACK = "passSelectBack";
	public static String PASS_SELECT_DOT = "passSelectDot";
	public static String PASS_SELECT_STAR = "passSelectStar";
	public static String PASS_NUMBER_FONT = "pass_number_font.png";
	public static final String PASS_INDEX_FONT = "pass_index_font.png";
	public static final String PASS_STARSCOUNT_BACKGROUND = "starsCountBackground";
	public static String PASS_SELECT_BUBBLE = "passSelectBubble";
	public static String PASS_SELECT_GRAY_BUBBLE = "passSelectGrayBubble";
	public static final String PASS_SELECT_GRAY_BUTTLE_CRYSTAL = "passSelectGrayBubbleCrystal";
	public static final String PASS_SELECT_GRAY_GOBI = "passSelectGrayBubbleGobi";
	public static final String PASS_SELECT_BUTTLE_CRYSTAL = "passSelectBubbleCrystal";
	public static final String PASS_SELECT_GOBI = "passSelectBubbleGobi";
	public static String PASS_SELECT_TITLE = "passSelectTitle";
	public static final String PASS_SELECT_TITLE_GOBI = "passSelectGobi";
	public static final String PASS_SELECT_CRYSTAL = "passSelectCrystal";
	public static String PASS_LOCK = "lock";

	/**
	 * The game screen effect names start here. The numbered groups below are gathered into arrays
	 * at the end of the class, and the order of those arrays, not of these fields, sets which
	 * frame an index selects.
	 */
	public static String GAME_SCREEN_SCORE = "game_screen_score.png";
	/**
	 * These three names match FIRE_IN_PARTICULAR_COUNT and appear in this order in
	 * fireInParticularTexturePath.
	 */
	public static String FIRE_IN_PARTICULAR_FIRST = "fireInFirst";
	public static String FIRE_IN_PARTICULAR_SECOND = "fireInSecond";
	public static String FIRE_IN_PARTICULAR_THIRD = "fireInThird";
	
	/**
	 * These four names match FIRE_OUT_PARTICULAR_COUNT and are gathered in order into
	 * fireOutParticularTexturePath.
	 */
	public static String FIRE_OUT_PARTICULAR_FIRST = "fireOutFirst";
	public static String FIRE_OUT_PARTICULAR_SECOND = "fireOutSecond";
	public static String FIRE_OUT_PARTICULAR_THIRD = "fireOutThird";
	public static String FIRE_OUT_PARTICULAR_FOUTH = "fireOutFouth";
	
	public static String FIRE_BUBBLE_FIRST = "fire_bubble_first.png";
	public static String FIRE_BUBBLE_SECOND = "fire_bubble_second.png";
	public static String FIRE_BUBBLE_THIRD = "fire_bubble_third.png";
	public static String FIRE_BUBBLE_FOUTH = "fire_bubble_fouth.png";
	
	/**
	 * The fields are declared middle, top, bottom, but the array that gathers them lists them in a
	 * different order.
	 */
	public static String STAR_PROCESS_MIDDLE = "starProcessMiddle";
	public static String STAR_PROCESS_TOP = "starProcessTop";
	public static String STAR_PROCESS_BOTTOM = "starProcessBottom";
	
	/**
	 * There are eight frames, matching FIRE_EXPLOSION_COUNT. fireExplosionParticularPath keeps
	 * them in this order at indexes 0 to 7.
	 */
	public static String Fire_EXPLOSION_FIRST = "fireExplosionFirst";
	public static String Fire_EXPLOSION_SECOND = "fireExplosionSecond";
	public static String Fire_EXPLOSION_THIRD = "fireExplosionThird";
	public static String Fire_EXPLOSION_FOUTH = "fireExplosionFouth";
	public static String Fire_EXPLOSION_FIFTH = "fireExplosionFifth";
	public static String Fire_EXPLOSION_SIX = "fireExplosionSix";
	public static String Fire_EXPLOSION_SEVEN = "fireExplosionSeven";
	public static String Fire_EXPLOSION_EIGHT = "fireExplosionEight";
	
	public static final String PERCENT = "percent";
	
	/**
	 * These are seven colour points followed by a fire point. pointTexturePath keeps this order,
	 * so its index 7 is the fire point and its length equals LAUNCHER_POINT_SPECIAL_COUNT.
	 */
	public static String RED_POINT = "redPoint";
	public static String ORANGE_POINT = "orangePoint";
	public static String YELLOW_POINT = "yellowPoint";
	public static String GREEN_POINT = "greenPoint";
	public static String BLUE_POINT = "bluePoint";
	public static String QING_POINT = "qingPoint";
	public static String PURPLE_POINT = "purplePoint";
	public static String FIRE_POINT = "firePoint";
	
	/**
	 * These three frames form bombTexturePath, matching BOMB_BUBBLE_COUNT.
	 */
	public static String BOMB_FIRST = "bombFirst";
	public static String BOMB_SECOND = "bombSecond";
	public static String BOMB_THIRD = "bombThird";
	
	/**
	 * These seven frames form bombParticularTexturePath, matching BOMB_PARTICULAR_COUNT.
	 */
	public static String BOMB_PARTICULAR_FIRST = "bombParticularFirst";
	public static String BOMB_PARTICULAR_SECOND = "bombParticularSecond";
	public static String BOMB_PARTICULAR_THIRD = "bombParticularThird";
	public static String BOMB_PARTICULAR_FOUTH = "bombParticularFouth";
	public static String BOMB_PARTICULAR_FIFTH = "bombParticularFifth";
	public static String BOMB_PARTICULAR_SIX = "bombParticularSix";
	public static String BOMB_PARTICULAR_SEVEN = "bombParticularSeven";
	
	/**
	 * There are eighteen bubble names, matched by BUBBLE_SPECIAL_COUNT. The first seven are
	 * colours in the same red to purple order as the point and bubble colour names, so one index
	 * below 7 selects the same colour in each of those arrays.
	 */
	public static String RED_BUBBLE = "redBubble";
	public static String ORANGE_BUBBLE = "orangeBubble";
	public static String YELLOW_BUBBLE = "yellowBubble";
	public static String GREEN_BUBBLE = "greenBubble";
	public static String BLUE_BUBBLE = "blueBubble";
	public static String QING_BUBBLE = "qingBubble";
	public static String PURPLE_BUBBLE = "purpleBubble";
	public static String ICE_BUBBLE = "iceBubble";
	public static String WATER_BUBBLE = "waterBubble";
	public static String LIGHTING_BUBBLE = "lightingBubble";
	public static String IRON_BUBBLE = "ironBubble";
	public static String WOOD_BUBBLE = "woodBubble";
	public static String DYEING_BUBBLE = "dyeingBubble";
	public static String FIRE_BUBBLE = "fireBubble";
	public static String BOMB_BUBBLE = "bombBubble";
	public static String EXPANSION_BUBBLE = "expansionBubble";
	public static String UP_BUBBLE = "upBubble";
	public static String DOWN_BUBBLE = "downBubble";
	
	public static final String COMBO = "combo";
	public static final String COMBO_MUTILPLICATION_NUMBER = "comboMutilplicationNumber";
	public static final String MULTIPLICATION = "multiplication";
	public static final String HELP = "help";
	
	/**
	 * These are seven colour variants in the same red to purple order as the bubble names above.
	 * bubbleColorTexturePath uses them for its first seven slots only.
	 */
	public static String RED_BUBBLE_COLOR = "redBubbleColor";
	public static String ORANGE_BUBBLE_COLOR = "orangeBubbleColor";
	public static String YELLOW_BUBBLE_COLOR = "yellowBubbleColor";
	public static String GREEN_BUBBLE_COLOR = "greenBubbleColor";
	public static String BLUE_BUBBLE_COLOR = "blueBubbleColor";
	public static String QING_BUBBLE_COLOR = "qingBubbleColor";
	public static String PURPLE_BUBBLE_COLOR = "purpleBubbleColor";
	
	/**
	 * There are five names, as many as BUBBLE_EXPLOSION_FRAME_COUNT. Their array puts the colour
	 * and star names ahead of the three numbered frames.
	 */
	public static String BUBBLE_EXPLOSION_COLOR = "normalBubbleExplosionColor";
	public static String BUBBLE_EXPLOSION_STAR = "normalBubbleExplosionStar";
	public static String BUBBLE_EXPLOSION_FIRST = "normalBubbleExplosionFirst";
	public static String BUBBLE_EXPLOSION_SECOND = "normalBubbleExplosionSecond";
	public static String BUBBLE_EXPLOSION_THIRD = "normalBubbleExplosionThird";
	
	/**
	 * Water and ice each have four frames, matching WATER_EXPLOSION_FRAME_COUNT and
	 * ICE_EXPLOSION_FRAME_COUNT.
	 */
	public static String WATER_BUBBLE_EXPLOSION_FIRST = "waterExplosionFirst";
	public static String WATER_BUBBLE_EXPLOSION_SECOND = "waterExplosionSecond";
	public static String WATER_BUBBLE_EXPLOSION_THIRD = "waterExplosionThird";
	public static String WATER_BUBBLE_EXPLOSION_FOUTH = "waterExplosionFouth";
	
	public static String ICE_BUBBLT_EXPLOSION_FIRST = "iceExplosionFirst";
	public static String ICE_BUBBLT_EXPLOSION_SECOND = "iceExplosionSecond";
	public static String ICE_BUBBLT_EXPLOSION_THIRD = "iceExplosionThird";
	public static String ICE_BUBBLT_EXPLOSION_FOUTH = "iceExplosionFouth";
	
	/**
	 * There are five frames, matching LIGHTING_FRAME_COUNT, and the four particle names after them
	 * match LIGHTING_PARTICULAR_FRAME_COUNT.
	 */
	public static String LIGHTING_FIRST = "lightingFirst";
	public static String LIGHTING_SECOND = "lightingSecond";
	public static String LIGHTING_THIRD = "lightingThird";
	public static String LIGHTING_FOUTH = "lightingFouth";
	public static String LIGHTING_FIFTH = "lightingFifth";
	
	public static String LIGHTING_PARTICULAR_FIRST = "lightingParticularFirst";
	public static String LIGHTING_PARTICULAR_SECOND = "lightingParticularSecond";
	public static String LIGHTING_PARTICULAR_THIRD = "lightingParticularThird";
	public static String LIGHTING_PARTICULAR_FOUTH = "lightingParticularFouth";
	
	/**
	 * The two line names and the nine particle names below match SECURITY_LINE_COUNT and
	 * SECURITY_LINE_PARTICULAR_COUNT.
	 */
	public static String SECURITY_LINE_FIRST = "securityLineFirst";
	public static String SECURITY_LINE_SECOND = "securityLineSecond";
	
	public static String SECURITY_LINE_PARTICULAR_FIRST = "securityLineFirstParticular";
	public static String SECURITY_LINE_PARTICULAR_SECOND = "securityLineSecondParticular";
	public static String SECURITY_LINE_PARTICULAR_THIRD = "securityLineThirdParticular";
	public static String SECURITY_LINE_PARTICULAR_FOUTH = "securityLineFouthParticular";
	public static String SECURITY_LINE_PARTICULAR_FIFTH = "securityLineFifthParticular";
	public static String SECURITY_LINE_PARTICULAR_SIX = "securityLineSixParticular";
	public static String SECURITY_LINE_PARTICULAR_SEVEN = "securityLineSevenParticular";
	public static String SECURITY_LINE_PARTICULAR_EIGHT = "securityLineEightParticular";
	public static String SECURITY_LINE_PARTICULAR_NINE = "securityLineNineParticular";
	
	/**
	 * These five names are gathered into TextureRegionPath in this order, and their number equals
	 * PARTICULAR_COUNT.
	 */
	public static String VICTORY_STARS_PARTICULAR_FIRST = "victoryStarsFirst";
	public static String VICTORY_STARS_PARTICULAR_SECOND = "victoryStarsSecond";
	public static String VICTORY_STARS_PARTICULAR_THIRD = "victoryStarsThird";
	public static String VICTORY_STARS_PARTICULAR_FOUTH = "victoryStarsFouth";
	public static String VICTORY_STARS_PARTICULAR_FIFTH = "victoryStarsFifth";
	
	/**
	 * These five frames form dragonVictoryPath, matching DRAGON_VICTORY_COUNT.
	 */
	public static String DRAGON_VICTORY_FIRST = "dragonVictoryFirst";
	public static String DRAGON_VICTORY_SECOND = "dragonVictorySecond";
	public static String DRAGON_VICTORY_THIRD = "dragonVictoryThird";
	public static String DRAGON_VICTORY_FOUTH = "dragonVictoryFouth";
	public static String DRAGON_VICTORY_FIFTH = "dragonVictoryFifth";
	
	/**
	 * These single sweat names carry a .png suffix. The two body sweat names after them form
	 * dragonBodySweatPath, whose length equals DRAGON_BODY_SWEAT_COUNT.
	 */
	public static String DRAGON_SWEAT_FIRST = "dragon_sweat_first.png";
	public static String DRAGON_SWEAT_SECOND = "dragon_sweat_second.png";
	public static String DRAGON_SWEAT_THIRD = "dragon_sweat_third.png";
	
	public static String DRAGON_BODY_SWEAT_FIRST = "dragonBodySweatFirst";
	public static String DRAGON_BODY_SWEAT_SECOND = "dragonBodySweatSecond";
	
	/**
	 * Each scene has the same set of background, fence, bottom leaf, launcher and leaf names. The
	 * forest group is the only one whose bottom leaf values carry no scene prefix.
	 */
	public static String FOREST_BACKGROUND = "forestBackground";
	public static String FOREST_LEFT_FENCE = "forestLeftFence";
	public static String FOREST_RIGHT_FENCE = "forestRightFence";
	public static String FOREST_BOTTOM_LEFT_LEAF = "bottomLeftLeaf";
	public static String FOREST_BOTTOM_RIGHT_LEAF = "bottomRightLeaf";
	public static String FOREST_LEAF = "forestLeaf";
	public static String FOREST_LAUNCHER = "forestLauncher";
	
	/**
	 * These are short values with no prefix, so any other field given the same text would ask for
	 * the same entry.
	 */
	public static String FOREST_HINT = "hint";
	public static String FOREST_HAND = "hand";
	public static String FOREST_CIRCLE = "circle";
	
	public static String CRYSTAL_BACKGROUND = "crystalBackground";
	public static String CRYSTAL_LEFT_FENCE = "crystalLeftFence";
	public static String CRYSTAL_RIGHT_FENCE = "crystalRightFence";
	public static String CRYSTAL_BOTTOM_LEFT_LEAF = "crystalBottomLeftLeaf";
	public static String CRYSTAL_BOTTOM_RIGHT_LEAF = "crystalBottomRightLeaf";
	public static String CRYSTAL_LAUNCHER = "crystalLauncher";
	public static String CRYSTAL_LEAF = "crystalLeaf";
	
	public static String GOBI_BACKGROUND = "gobiBackground";
	public static String GOBI_LEFT_FENCE = "gobiLeftFence";
	public static String GOBI_RIGHT_FENCE = "gobiRightFence";
	public static String GOBI_BOTTOM_LEFT_LEAF = "gobiBottomLeftLeaf";
	public static String GOBI_BOTTOM_RIGHT_LEAF = "gobiBottomRightLeaf";
	public static String GOBI_LAUNCHER = "gobiLauncher";
	public static String GOBI_LEAF = "gobiLeaf";

	/**
	 * BUTTON_PLAY holds the same text as SCENE_SELECT_PLAY. Editing either leaves the other
	 * unchanged.
	 */
	public static String BUTTON_PLAY = "buttonPlay";
	public static String BUTTON_MENU = "buttonMenu";
	public static String BUTTON_RESTART = "buttonRestart";
	public static String BUTTON_NEXT = "buttonNext";
	public static final String BUTTON_RIGHT_GRADE_BACKGROUND = "bottomRightGradeBackground";
	public static final String BUTTON_RIGHT_GRADE_STAR = "bottomRightGradeStar";

	public static final String FAILED_BACKGROUND = "failedBackground";
	public static final String PAUSE_BACKGROUND = "pauseBackground";
	public static final String PAUSE_BUTTON = "pauseButton";
	public static final String GAMEOVER_BACKGROUND = "gameoverBackground";
	public static final String VICTORY_BACKGROUND = "victoryBackground";
	/**
	 * This name fills indexes 5, 6 and 7 of victoryStarPath.
	 */
	public static final String VICTORY_LITTLE_STAR = "victoryLittleStar";
	public static final String VICTORY_NEW_RECORD = "victoryNewrecord";
	/**
	 * These five names sit at indexes 0 to 4 of victoryStarPath, in this order.
	 */
	public static final String VICTORY_NEW_RECORD_FIRST = "victoryNewRecordFirst";
	public static final String VICTORY_NEW_RECORD_SECOND = "victoryNewRecordSecond";
	public static final String VICTORY_NEW_RECORD_THIRD = "victoryNewRecordThird";
	public static final String VICTORY_NEW_RECORD_FOUTH = "victoryNewRecordFouth";
	public static final String VICTORY_NEW_RECORD_FIFTH = "victoryNewRecordFifth";
	public static final String VICTORY_STAR = "victory_star.png";
	public static final String VICTORY_SCORES_FONT = "victoryScoresFont";

	public static final String SETTING_CANCLE_BUTTON = "settingCancleButton";
	public static final String SETTING_BACKGROUND = "settingBackground";
	public static final String SETTING_FONT = "settingFont";
	public static final String SETTING_ELEMENT = "settingElement";
	public static final String WALL_PARTICULAR = "wallParticular";
	
	public static final String LEADERBOARD = "leaderboard";
	public static final String TOP_STARS = "topStars";
	public static final String LEADER_BOARD_BACKGROUND = "leaderboardBackground";
	public static final String LEADER_BOARD_LINE = "leaderboardLine";
	
	public static final String DOT = "dot";
	public static final String PASS_CRYSTAL = "passCrystal";
	public static final String PASS_LEAF = "passLeaf";
	public static final String PASS_GOBI = "passGobi";
	
	public static final String GAME_SCREEN_SCORES = "gameScreenScore";
	public static final String GAME_SCREEN_BUBBLE_FONT = "gameScreenBubbleFont";
	public static final String PAUSE_FONT = "pauseFont";
	public static final String CHANGE_BUBBLE = "changeBubble";
	public static final String CHANGE_BUBBLE_GRAY = "changeBubbleGray";
	
	public static final String AWESOME = "awesome";
	public static final String EXCELLENT = "excellent";
	public static final String GOOD = "good";
	public static final String UNBELIEVABLE = "unbelievable";
	public static final String GREAT = "great";
	public static final String LEVELUP = "levelup";
	
	/**
	 * The dragon part names stand alone. Unlike the dragon victory and body sweat frames, none of
	 * them is gathered into an array below.
	 */
	public static final String DRAGON_EYE = "dragonEye";
	public static final String DRAGON_TAIL = "dragonTail";
	public static final String DRAGON_HAND_SECOND = "dragonHandSecond";
	public static final String DRAGON_BODY_SECOND = "dragonBodySecond";
	public static final String DRAGON_BODY = "dragonBody";
	public static final String DRAGON_BODY_RIGHT = "dragonBodyRight";
	public static final String DRAGON_BODY_MIDDLE = "dragonBodyMiddle";
	public static final String DRAGON_BODY_LEFT = "dragonBodyLeft";
	public static final String DRAGON_HAND = "dragonHand";
	public static final String DRAGON_SHADER = "draganShader";
	
	public static final String SCENE_SELECT_DRAGON = "sceneSelectDragon";
	public static final String SCENE_SELECT_GOALS = "sceneSelectGoals";
	public static final String LOWER_LETTER = "lower_letter.png";
	public static final String BLACK = "black.png";
	
	public static final String ADD_RED = "addRed";
	/**
	 * The integer codes from here to GAME_RATE are declared out of order, but they cover 0 to 7
	 * with each value used once, so a comparison can tell every code apart. A new code needs a
	 * value not yet taken.
	 */
	public static final int ADS_SHOW = 5;
	public static final int ADS_GONE = 6;
	public static final int FULLSCREEN_ADS_INACTIVE = 3;
	public static final int LOADING_VIEW_SHOW = 0;
	public static final int LOADING_VIEW_GONE = 1;
	public static final int FULLSCREEN_ADS_CLOSE = 2;
	
	public static final int SHOW_MOREGAME = 4;
	
	public static final int GAME_RATE = 7;

	// scene type variable
	public static final int SCENE_MAIN = 0;
	/**
	 * The scene codes run consecutively from SCENE_MAIN at 0 to SCENE_THIRD at 3. For example,
	 * SCENE_THIRD minus SCENE_FIRST is 2, and a scene code minus 1 gives its zero-based position
	 * among the three scenes.
	 */
	public static final int SCENE_FIRST = 1;
	public static final int SCENE_SECOND = 2;
	public static final int SCENE_THIRD = 3;

	/**
	 * Each count below equals the length of one array at the end of the class, for example 3 here
	 * and the three entries of starProcessTexturePath. Changing an array without its count lets a
	 * loop bounded by the count stop short or index past the end.
	 */
	public static final int STAR_PROCESS_COUNT = 3;
	public static final int VICTORY_STAR_COUNT = 8;
	public static final int LAUNCHER_POINT_SPECIAL_COUNT = 8;
	public static final int ICE_EXPLOSION_FRAME_COUNT = 4;
	public static final int WATER_EXPLOSION_FRAME_COUNT = 4;
	public static final int BUBBLE_EXPLOSION_FRAME_COUNT = 5;
	/**
	 * PARTICULAR_COUNT, like BUBBLE_EXPLOSION_FRAME_COUNT, is 5, and both TextureRegionPath and
	 * bubbleExplosionTexturePath have five entries.
	 */
	public static final int PARTICULAR_COUNT = 5;
	public static final int FIRE_OUT_PARTICULAR_COUNT = 4;
	public static final int FIRE_IN_PARTICULAR_COUNT = 3;
	public static final int FIRE_EXPLOSION_COUNT = 8;
	public static final int BOMB_PARTICULAR_COUNT = 7;
	public static final int BOMB_BUBBLE_COUNT = 3;
	/**
	 * 18 is the length of both bubble name arrays, and 11 is the length of both help arrays.
	 */
	public static final int BUBBLE_SPECIAL_COUNT = 18;
	public static final int HELP_BUBBLE_COUNT = 11;
	public static final int DRAGON_VICTORY_COUNT = 5;
	public static final int DRAGON_BODY_SWEAT_COUNT = 2;
	public static final int SECURITY_LINE_COUNT = 2;
	public static final int SECURITY_LINE_PARTICULAR_COUNT = 9;
	public static final int LIGHTING_FRAME_COUNT = 5;
	public static final int LIGHTING_PARTICULAR_FRAME_COUNT = 4;

	/**
	 * These are preference key strings. Stored values are read and written under these exact
	 * texts, so changing a value makes reads use a new key that does not see data saved under the
	 * old one.
	 */
	public static String PUZZLE_SHAREPREFERENCE_SCENE_NAME = "shootbubble_name";
	public static String PUZZLE_SHAREPREFERENCE_FIRST_NAME = "shootbubble_first";
	public static String PUZZLE_SHAREPREFERENCE_SECOND_NAME = "shootbubble_second";
	public static String PUZZLE_SHAREPREFERENCE_THIRD_NAME = "shootbubble_third";
	public static String PUZZLE_SCENE_STOP_INDEX = "shootbubble_stop_index";
	
	/**
	 * The can-use index, stop index and can-use keys each come in first, second and third
	 * variants, nine keys in all.
	 */
	public static String PUZZLE_FIRST_CAN_USE_INDEX = "first_can_use_index";
	public static String PUZZLE_SECOND_CAN_USE_INDEX = "second_can_use_index";
	public static String PUZZLE_THIRD_CAN_USE_INDEX = "third_can_use_index";
	
	public static String PUZZLE_FIRST_STOP_INDEX = "first_stop_index";
	public static String PUZZLE_SECOND_STOP_INDEX = "second_stop_index";
	public static String PUZZLE_THIRD_STOP_INDEX = "third_stop_index";
	
	public static String PUZZLE_FIRST_CAN_USE = "first_can_use";
	public static String PUZZLE_SECOND_CAN_USE = "second_can_use";
	public static String PUZZLE_THIRD_CAN_USE = "third_can_use";
	
	/**
	 * Indexes 0 to 6 are colour bubbles and 7 to 17 special bubbles. For example, index 4 gives
	 * blueBubble and index 14 gives bombBubble.
	 */
	public static String[] bubbleTexturePath = {RED_BUBBLE, ORANGE_BUBBLE, YELLOW_BUBBLE,
			GREEN_BUBBLE, BLUE_BUBBLE, QING_BUBBLE, PURPLE_BUBBLE, ICE_BUBBLE,
			WATER_BUBBLE, LIGHTING_BUBBLE, IRON_BUBBLE, WOOD_BUBBLE, DYEING_BUBBLE,
			FIRE_BUBBLE, BOMB_BUBBLE, EXPANSION_BUBBLE, UP_BUBBLE, DOWN_BUBBLE};
	
	/**
	 * This array has the same length and order as bubbleTexturePath and differs only in slots 0 to
	 * 6. Index 3 gives greenBubbleColor here against greenBubble there, while index 9 gives
	 * lightingBubble in both.
	 */
	public static String[] bubbleColorTexturePath = {RED_BUBBLE_COLOR, ORANGE_BUBBLE_COLOR, YELLOW_BUBBLE_COLOR,
		GREEN_BUBBLE_COLOR, BLUE_BUBBLE_COLOR, QING_BUBBLE_COLOR, PURPLE_BUBBLE_COLOR, ICE_BUBBLE,
		WATER_BUBBLE, LIGHTING_BUBBLE, IRON_BUBBLE, WOOD_BUBBLE, DYEING_BUBBLE,
		FIRE_BUBBLE, BOMB_BUBBLE, EXPANSION_BUBBLE, UP_BUBBLE, DOWN_BUBBLE};
	
	/**
	 * Below index 7, index i is the same colour as index i of bubbleTexturePath. Index 7 is the
	 * fire point, whereas the fire bubble sits at position 13 in the bubble arrays.
	 */
	public static String[] pointTexturePath = {RED_POINT, ORANGE_POINT,
		YELLOW_POINT, GREEN_POINT, BLUE_POINT, QING_POINT, PURPLE_POINT, FIRE_POINT};
	
	/**
	 * The first numbered frame sits at index 2, after the colour and star entries, and the last
	 * sits at index 4.
	 */
	public static String[] bubbleExplosionTexturePath = {BUBBLE_EXPLOSION_COLOR, BUBBLE_EXPLOSION_STAR, 
		BUBBLE_EXPLOSION_FIRST, BUBBLE_EXPLOSION_SECOND, BUBBLE_EXPLOSION_THIRD};
	
	/**
	 * There are two entries, equal to SECURITY_LINE_COUNT.
	 */
	public static String[] securityLineTexturePath = {SECURITY_LINE_FIRST, SECURITY_LINE_SECOND};
	
	/**
	 * The water and ice arrays have four entries each, in first to fourth order.
	 */
	public static String[] waterBubbleExplosionTexturePath = {WATER_BUBBLE_EXPLOSION_FIRST, WATER_BUBBLE_EXPLOSION_SECOND,
		WATER_BUBBLE_EXPLOSION_THIRD, WATER_BUBBLE_EXPLOSION_FOUTH};
	
	public static String[] iceBubbleExplosionTexturePath = {ICE_BUBBLT_EXPLOSION_FIRST, ICE_BUBBLT_EXPLOSION_SECOND,
		ICE_BUBBLT_EXPLOSION_THIRD, ICE_BUBBLT_EXPLOSION_FOUTH};
	
	/**
	 * There are five frames. LIGHTING_SMALL_PARTICULAR and LIGHTING_STAR_PARTICULAR, declared
	 * between the arrays, are single names outside any array.
	 */
	public static String[] lightingTexturePath = {LIGHTING_FIRST, LIGHTING_SECOND, LIGHTING_THIRD,
		LIGHTING_FOUTH, LIGHTING_FIFTH};
	
	public static String LIGHTING_SMALL_PARTICULAR = "lightingSmallParticular";
	
	public static String[] lightingParticularTexturePath = {LIGHTING_PARTICULAR_FIRST, LIGHTING_PARTICULAR_SECOND,
		LIGHTING_PARTICULAR_THIRD, LIGHTING_PARTICULAR_FOUTH};
	
	public static String LIGHTING_STAR_PARTICULAR = "lightingStarsParticular";
	
	/**
	 * There are nine entries in first to ninth order, matching SECURITY_LINE_PARTICULAR_COUNT.
	 */
	public static String[] securityLineParticularTexturePath = {SECURITY_LINE_PARTICULAR_FIRST, SECURITY_LINE_PARTICULAR_SECOND,
		SECURITY_LINE_PARTICULAR_THIRD, SECURITY_LINE_PARTICULAR_FOUTH, SECURITY_LINE_PARTICULAR_FIFTH, SECURITY_LINE_PARTICULAR_SIX,
		SECURITY_LINE_PARTICULAR_SEVEN, SECURITY_LINE_PARTICULAR_EIGHT, SECURITY_LINE_PARTICULAR_NINE};
	
	public static String[] bombTexturePath = {BOMB_FIRST, BOMB_SECOND, BOMB_THIRD};
	
	public static String[] fireInParticularTexturePath = {FIRE_IN_PARTICULAR_FIRST, FIRE_IN_PARTICULAR_SECOND, 
		FIRE_IN_PARTICULAR_THIRD};
	
	public static String[] fireOutParticularTexturePath = {FIRE_OUT_PARTICULAR_FIRST, FIRE_OUT_PARTICULAR_SECOND,
		FIRE_OUT_PARTICULAR_THIRD, FIRE_OUT_PARTICULAR_FOUTH};
	
	/**
	 * There are eight frames at indexes 0 to 7, matching FIRE_EXPLOSION_COUNT.
	 */
	public static String[] fireExplosionParticularPath = {Fire_EXPLOSION_FIRST, Fire_EXPLOSION_SECOND,
		Fire_EXPLOSION_THIRD, Fire_EXPLOSION_FOUTH, Fire_EXPLOSION_FIFTH, Fire_EXPLOSION_SIX, Fire_EXPLOSION_SEVEN,
		Fire_EXPLOSION_EIGHT};
	
	public static String[] bombParticularTexturePath = {BOMB_PARTICULAR_FIRST, BOMB_PARTICULAR_SECOND, BOMB_PARTICULAR_THIRD,
		BOMB_PARTICULAR_FOUTH, BOMB_PARTICULAR_FIFTH, BOMB_PARTICULAR_SIX, BOMB_PARTICULAR_SEVEN};
	
	/**
	 * The order is bottom, middle, top, so index 0 is the bottom piece even though the fields are
	 * declared middle first. The length equals STAR_PROCESS_COUNT.
	 */
	public static String[] starProcessTexturePath = {STAR_PROCESS_BOTTOM, STAR_PROCESS_MIDDLE, STAR_PROCESS_TOP};
	
	public static String[] dragonVictoryPath = {DRAGON_VICTORY_FIRST, DRAGON_VICTORY_SECOND, DRAGON_VICTORY_THIRD,
		DRAGON_VICTORY_FOUTH, DRAGON_VICTORY_FIFTH};
	
	public static String[] dragonBodySweatPath = {DRAGON_BODY_SWEAT_FIRST, DRAGON_BODY_SWEAT_SECOND};
	
	/**
	 * These are five victory star particle names, first to fifth.
	 */
	public static String[] TextureRegionPath = {VICTORY_STARS_PARTICULAR_FIRST,
		VICTORY_STARS_PARTICULAR_SECOND, VICTORY_STARS_PARTICULAR_THIRD, VICTORY_STARS_PARTICULAR_FOUTH,
		VICTORY_STARS_PARTICULAR_FIFTH};

	/**
	 * There are eight entries, matching VICTORY_STAR_COUNT: five new record names at 0 to 4, then
	 * the same little star name at 5, 6 and 7, so those three slots all ask for one entry.
	 */
	public static String[] victoryStarPath = { VICTORY_NEW_RECORD_FIRST,
			VICTORY_NEW_RECORD_SECOND, VICTORY_NEW_RECORD_THIRD,
			VICTORY_NEW_RECORD_FOUTH, VICTORY_NEW_RECORD_FIFTH,
			VICTORY_LITTLE_STAR, VICTORY_LITTLE_STAR, VICTORY_LITTLE_STAR };
	
	/**
	 * These eleven bubble names are paired by index with helpBubbleDescription. For example, index
	 * 1 is waterBubble with waterDescription and index 5 is bombBubble with bombDescription.
	 * Reordering one array without the other pairs a bubble with the wrong description.
	 */
	public static String[] helpBubblePath = {RED_BUBBLE, WATER_BUBBLE, ICE_BUBBLE,
			WOOD_BUBBLE, IRON_BUBBLE, BOMB_BUBBLE, LIGHTING_BUBBLE, DYEING_BUBBLE, 
			DOWN_BUBBLE, EXPANSION_BUBBLE, FIRE_BUBBLE};
	
	/**
	 * Index 0 pairs the red bubble with normalDescription, the one entry whose text does not
	 * follow its bubble's name. These strings are written inline rather than taken from fields
	 * declared above.
	 */
	public static String[] helpBubbleDescription = {"normalDescription", "waterDescription", "iceDescription", 
		"woodDescription", "ironDescription","bombDescription", "lightingDescription", "dyeingDescription",
		"downDescription", "expansionDescription", "fireDescription"};
	
}
