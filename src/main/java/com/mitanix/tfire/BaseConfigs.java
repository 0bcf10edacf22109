/*
 * Holds the game's purchase-point table and the column indexes used to read it. Each row of points
 * is one point: index 0 holds its id and 1 its price, followed by code columns, an int, a boolean,
 * the product name and two more ints. Configs turns each row into a UCPay.UCConfig using the ID_S,
 * PRICE_S, NAME_S, MIGU_S, UNICOM_S and TELECOM_S columns.
 */
package com.mitanix.tfire;

public class BaseConfigs {

	/**
	 * These two index the last two columns of each row, 10 and 11, after NAME_S at 9.
	 */
	public static final int COOLPAD_I	= 10;
	public static final int YYH_I		= 11;
	
	/**
	 * Column indexes into each points row; the suffix matches the element type found there: _S
	 * columns hold Strings, _I columns ints, _B columns booleans.
	 */
	public static final int ID_S 		= 0;
	public static final int PRICE_S 	= 1;
	/**
	 * Through Configs, MIGU_S becomes yd_paycode, UNICOM_S lt_paycode and TELECOM_S dx_paycode; an
	 * empty entry means UCPay sends no pay_code for that operator.
	 */
	public static final int MIGU_S 		= 2;
	public static final int UNICOM_S 	= 3;
	public static final int TELECOM_S 	= 4;
	
	public static final int XIAOMI_S 	= 5;
	public static final int BAIDU_S 	= 6;
	public static final int LENOVO_I 	= 7;
	public static final int REPEAT_B 	= 8;
	/**
	 * NAME_S becomes UCConfig.productName, so names must stay distinct for UCPay's reverse lookup
	 * from PRO_NAME to point id.
	 */
	public static final int NAME_S 		= 9;

	/**
	 * Rows are Object[], so element types are checked only when cast. A row shorter than ten
	 * entries, or a non-String in a column Configs reads, throws in Configs' static initializer
	 * the first time Configs is used. Prices are decimal strings such as "0.1" and "0.01" and are
	 * handed to UCConfig as money.
	 */
	public static Object[][] points = {  
		//ID	价格	移动			联通				电信			小米
		{"1",		"29",	"001", 		"001", 			"TOOL1", 	"com.mitanix.hlqx.mgdd.mi.001", 	"25139", 		1, 		false,    "黑寡妇", 			1, 1},
		{"2", 		"29", 	"002", 		"002", 			"TOOL2", 	"com.mitanix.hlqx.mgdd.mi.002", 	"25140", 		2, 		true,    "4200钻石", 			2, 1},
		{"3", 		"2", 	"003", 		"003", 			"TOOL3", 	"com.mitanix.hlqx.mgdd.mi.003", 	"25141", 		3, 		true,     "医疗包", 				3, 1},
		{"4", 		"0.1", 	"004", 		"004", 			"TOOL4", 	"com.mitanix.hlqx.mgdd.mi.004",	"25142", 		4, 		false,    "首次复活",  			4, 1},
		{"5", 		"2", 	"005", 		"005", 			"TOOL5", 	"com.mitanix.hlqx.mgdd.mi.005", 	"25143", 		5, 		true,     "复活礼包", 				5, 1},
		{"6", 		"29", 	"006", 		"006", 			"TOOL6", 	"com.mitanix.hlqx.mgdd.mi.006",	"25144", 		6, 		false,    "电魂礼包",  			6, 1},
		{"7", 		"29", 	"007", 		"007", 			"TOOL7", 	"com.mitanix.hlqx.mgdd.mi.007", 	"25145", 		7, 		true,     "一键满级", 				7, 1},
		{"8", 		"29", 	"008", 		"008", 			"TOOL8", 	"com.mitanix.hlqx.mgdd.mi.008", 	"25146", 		8, 		true,     "一键满阶",	8, 1},
		{"9", 		"6", 	"009", 		"009", 			"TOOL9", 	"com.mitanix.hlqx.mgdd.mi.009", 	"25147", 		9, 		false,    "VIP礼包",	9, 1},
		{"17",		"29", 	"017", 		"017", 			"TOOL17", 	"com.mitanix.hlqx.mgdd.mi.017", 	"25155", 		17, 	true, 	  "420000黄金",  		17, 1},
		{"18",		"20", 	"018", 		"018", 			"TOOL18", 	"com.mitanix.hlqx.mgdd.mi.018", 	"25156", 		18, 	false,    "代号D",  		18, 1},
		{"19",		"29", 	"019", 		"019", 			"TOOL19", 	"com.mitanix.hlqx.mgdd.mi.019", 	"25157", 		19, 	false,    "黑龙礼包",  		19, 1},
		{"20",		"29", 	"020", 		"020", 			"TOOL20", 	"com.mitanix.hlqx.mgdd.mi.020", 	"25158", 		20, 	false,    "加特林礼包",  		20, 1},
		{"21",		"2", 	"021", 		"021", 			"TOOL21", 	"com.mitanix.hlqx.mgdd.mi.021", 	"25159", 		21, 	true, 	  "手雷", 				21, 1},
		{"22",		"29", 	"022", 		"022", 			"TOOL22", 	"com.mitanix.hlqx.mgdd.mi.022", 	"25160", 		22, 	false,    "装备满级", 				22, 1},
		{"23",		"0.01", "023", 		"", 			"", 		"com.mitanix.hlqx.mgdd.mi.023", 	"", 			44, 	false, 	  "1分钻石",  		23, 1},
		{"25",		"30", 	"025", 		"024", 			"TOOL24", 	"com.mitanix.hlqx.mgdd.mi.025", 	"25162", 		24, 	false,    "开运礼包",  		25, 1},
		{"26",		"29", 	"026", 		"025", 			"TOOL25", 	"com.mitanix.hlqx.mgdd.mi.026", 	"26153", 		25, 	false,    "幽冥礼包", 		26, 1},
		
		{"28",		"29", 	"028", 		"027", 			"TOOL27", 	"com.mitanix.hlqx.mgdd.mi.028", 	"26667", 		27, 	false,    "冰煞", 			28,-1},
		{"29",		"29", 	"029", 		"028", 			"TOOL28", 	"com.mitanix.hlqx.mgdd.mi.029", 	"26668", 		28, 	false,    "刀锋",  			29,-1},
		{"30",		"10", 	"030", 		"029", 			"TOOL29", 	"com.mitanix.hlqx.mgdd.mi.030", 	"26669", 		29, 	true,     "部件满级", 		30,-1},
		{"31",		"29", 	"031", 		"030", 			"TOOL30", 	"com.mitanix.hlqx.mgdd.mi.031", 	"26670", 		30, 	true,     "角色满级",		31,-1},
		{"32",		"6", 	"032", 		"033", 			"TOOL31", 	"com.mitanix.hlqx.mgdd.mi.032", 	"26671", 		31, 	true, 	  "技能满级", 		32,-1},
		{"33",		"6", 	"033", 		"032", 			"TOOL32", 	"com.mitanix.hlqx.mgdd.mi.033", 	"27054", 		32, 	true, 	  "战斗补给礼包", 	33,-1},
		{"34",		"25", 	"034", 		"034", 			"TOOL33", 	"com.mitanix.hlqx.mgdd.mi.034", 	"28019", 		33, 	false,    "特惠枪王礼包",  		34,-1},
		{"35",		"1", 	"035", 		"035", 			"TOOL34", 	"com.mitanix.hlqx.mgdd.mi.035", 	"29105", 		34, 	false,    "首充礼包",  		35,-1},
		{"36",		"2", 	"036", 		"036", 			"TOOL35", 	"com.mitanix.hlqx.mgdd.mi.036", 	"29106", 		35, 	true, 	  "报名费", 		36,-1},
		{"37",		"29", 	"037", 		"037", 			"TOOL36", 	"com.mitanix.hlqx.mgdd.mi.037", 	"30470", 		36, 	false,    "星渊巨炮",  		37,-1},
		{"38",		"29", 	"038", 		"038", 			"TOOL37", 	"com.mitanix.hlqx.mgdd.mi.038", 	"30471", 		37, 	false,    "变形女警",  		38,-1},
		{"39",		"10", 	"039", 		"039", 			"TOOL38", 	"com.mitanix.hlqx.mgdd.mi.039", 	"30874", 		38, 	true,     "1288钻", 		39,-1},
		{"40",		"15", 	"040", 		"040", 			"TOOL39", 	"com.mitanix.hlqx.mgdd.mi.040", 	"30875", 		39, 	true,     "2000钻", 		40,-1},
		{"41",		"10", 	"041", 		"041", 			"TOOL40", 	"com.mitanix.hlqx.mgdd.mi.041", 	"30876", 		40, 	true, 	  "128888黄金", 		41,-1},
		{"42",		"15", 	"042", 		"042", 			"TOOL41", 	"com.mitanix.hlqx.mgdd.mi.042", 	"30877", 		41, 	true, 	  "200000黄金", 		42,-1},
		{"43",		"20", 	"043", 		"043", 			"TOOL42", 	"com.mitanix.hlqx.mgdd.mi.043", 	"30878", 		42, 	true, 	  "超值礼包", 		43,-1},
		{"44",		"29", 	"044", 		"044", 			"TOOL43", 	"", 			"", 								-1, 	false,    "360神器礼包", 	-1,-1},
		{"45",		"10", 	"045", 		"045", 			"TOOL44", 	"com.mitanix.hlqx.mgdd.mi.044", 	"30879", 		43, 	true, 	  "高级材料礼包", 		44,-1},
		
		{"46",		"10", 	"", 		"month", 			"", 		"", 	"", 													-1, 	true, 	  "VIP会员礼包", 	-1, -1},
		{"47",		"20", 	"month-046","", 				"", 		"", 	"", 													-1, 	true, 	  "火力前线游戏荣誉月卡", 	-1, -1},
	};
}
