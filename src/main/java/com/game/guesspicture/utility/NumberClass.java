/*
 * Lays out a non-negative integer as a row of per-digit texture regions drawn with a libGDX
 * SpriteBatch. A caller first fills the digit-to-Letter map, then either asks for a width or calls
 * one of the Draw* methods. Each Draw* method splits the number into number_array (least
 * significant digit first) and adds to all_letter_width. It then picks a start x from that width
 * and the alignment, and draws the digits from the highest index down so they read left to right.
 * The split state accumulates across calls until ClearNumberArray or ClearResultsNumberArray
 * resets it.
 */
package com.game.guesspicture.utility;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.HashMap;

public class NumberClass {
	public enum HAlignment {
		LEFT, CENTER, RIGHT
	};

	/**
	 * Written by DrawCenterFont; after a call it holds the x just past the right edge of the last
	 * digit drawn.
	 */
	public float begin_draw_x;
	/**
	 * Digits of every number split since the last ClearNumberArray, least significant first; 1203
	 * is stored as [3, 0, 2, 1].
	 */
	private ArrayList<Integer> number_array = null;
	/**
	 * Copy of number_array with -1 markers between thousands groups, filled by TransferResults and
	 * read only by DrawFontWithDot.
	 */
	private ArrayList<Integer> resultsArray = null;
	private HashMap<Integer, Letter> IntegerToLetterMap = null;
	/**
	 * Running total of the digit widths added by the Split methods, scaled or unscaled depending
	 * on which one ran; the alignment math subtracts it from the box width.
	 */
	private float all_letter_width;
	private float scaleX;
	private float scaleY;
	public float r; // Red
	public float g; // Green
	public float b; // Blue
	/**
	 * Each draw method that uses it clamps it into [0, 1] in place, so an out-of-range value set
	 * here is overwritten on the next draw.
	 */
	public float alpha;
	public float width;

	public NumberClass() {
		all_letter_width = 0;
		scaleX = 1;
		scaleY = 1;
		number_array = new ArrayList<Integer>();
		resultsArray = new ArrayList<Integer>();
		IntegerToLetterMap = new HashMap<Integer, Letter>();
		r = 1;
		g = 1;
		b = 1;
		alpha = 1;
		width = 0;
	}

	// Set the RGB
	public void SetRGB(float red, float green, float blue, float _alpha) {
		r = red;
		g = green;
		b = blue;
		alpha = _alpha;
		width = 0;
	}

	public void SetAlpha(float _alpha) {
		alpha = _alpha;
	}

	// Set the zoom ratio
	public void SetScale(float x, float y) {
		scaleX = x;
		scaleY = y;
	}

	/**
	 * Pairs entries by index. Arrays of different lengths add nothing, a repeated number keeps the
	 * last Letter, and earlier mappings stay because the map is never cleared here.
	 */
	public void SetIntegerToLetterMap(int[] NumberArray, Letter[] LetterArray) {
		if (NumberArray.length == LetterArray.length) {
			for (int i = 0; i < NumberArray.length; i++) {
				IntegerToLetterMap.put(NumberArray[i], LetterArray[i]);
			}
		}
	}

	// 根据数字得到对应的字母信息
	public Letter GetLetterFromInteger(int index) {
		if (IntegerToLetterMap.containsKey(index)) {
			return IntegerToLetterMap.get(index);
		} else {
			return null;
		}
	}

	// 拆分数字的每一位（低位在前），并累计缩放后的宽度
	public void SplitNumber(long src_number) {
		// A negative input stores no digits and adds no width, so the following draw shows nothing
		// new.
		if (src_number < 0) {
			return;
		}
		// Zero needs its own case because the division loop below would not run at all; this
		// branch reads the Letter for 0 without checking that it is mapped.
		if (src_number == 0) {
			number_array.add(0);
			all_letter_width += (IntegerToLetterMap.get(0).width * scaleX);
		} else {
			// Peels digits with % 10 and / 10. Example: 1203 adds 3, then 0, then 2, then 1.
			while (src_number != 0) {
				number_array.add((int) (src_number % 10));
				// A digit with no Letter is still stored but adds no width, and the draw loops
				// skip it.
				if (IntegerToLetterMap.containsKey((int) (src_number % 10))) {
					all_letter_width += (IntegerToLetterMap.get((int) (src_number % 10)).width * scaleX);
				}
				src_number = (src_number / 10);
			}
		}
	}

	// 拆分数字的每一位（低位在前），并累计未缩放的宽度
	public void SplitCompleteNumber(long src_number) {
		// Same split as SplitNumber but adds the unscaled Letter widths; GetNumberWidth relies on
		// this, so its result ignores SetScale.
		if (src_number < 0) {
			return;
		}
		if (src_number == 0) {
			number_array.add(0);
			all_letter_width += IntegerToLetterMap.get(0).width;
		} else {
			while (src_number != 0) {
				number_array.add((int) (src_number % 10));
				if (IntegerToLetterMap.containsKey((int) (src_number % 10))) {
					all_letter_width += IntegerToLetterMap.get((int) (src_number % 10)).width;
				}
				src_number = (src_number / 10);
			}
		}
	}

	// 拆分数字的每一位，宽度中包含前置纹理及间隔
	public void SplitNumberWithTexture(long src_number, float splitTexture_gap, TextureRegion splitTextureRegion) {
		if (src_number < 0) {
			return;
		}
		if (src_number == 0) {
			number_array.add(0);
			all_letter_width += (IntegerToLetterMap.get(0).width * scaleX);
		} else {
			while (src_number != 0) {
				number_array.add((int) (src_number % 10));
				if (IntegerToLetterMap.containsKey((int) (src_number % 10))) {
					all_letter_width += (IntegerToLetterMap.get((int) (src_number % 10)).width * scaleX);
				}
				src_number = (src_number / 10);
			}
			// The prefix texture and its gap are counted only in the nonzero branch, and both are
			// scaled by scaleX to match how DrawFontWithTexture advances.
			if (splitTextureRegion != null) {
				all_letter_width += (splitTextureRegion.getRegionWidth() * scaleX + splitTexture_gap * scaleX);
			}
		}
	}

	public void DrawCenterWrapped(SpriteBatch spriteBatch, long src_number, float wrapX, float wrapY, float wrapWidth,
			HAlignment alignMent) {
		// Each Draw* method appends to number_array and all_letter_width, so drawing a second
		// number without ClearNumberArray shows both numbers' digits and uses their summed width
		// for alignment.
		SplitNumber(src_number);
		DrawCenterFont(spriteBatch, wrapX, wrapY, wrapWidth, alignMent);
	}

	public void DrawWrapped(SpriteBatch spriteBatch, long src_number, float wrapX, float wrapY, float wrapWidth,
			HAlignment alignMent) {
		SplitNumber(src_number);
		DrawFont(spriteBatch, wrapX, wrapY, wrapWidth, alignMent);
	}

	public void DrawWrappedNotWithAlpha(SpriteBatch spriteBatch, long src_number, float wrapX, float wrapY,
			float wrapWidth, HAlignment alignMent) {
		SplitNumber(src_number);
		DrawFontNotWithAlpha(spriteBatch, wrapX, wrapY, wrapWidth, alignMent);
	}

	public void DrawWrappedWithDot(SpriteBatch spriteBatch, long src_number, float wrapX, float wrapY, float wrapWidth,
			HAlignment alignMent, float liginY, TextureRegion dotTextureRegion) {
		SplitNumber(src_number);
		// TransferResults also appends, to resultsArray, which only ClearResultsNumberArray
		// empties.
		TransferResults();
		DrawFontWithDot(spriteBatch, wrapX, wrapY, wrapWidth, alignMent, liginY, dotTextureRegion);
	}

	public void DrawWrappedWithTexture(SpriteBatch spriteBatch, long src_number, float wrapX, float wrapY,
			float wrapWidth, float splitTexture_gap, HAlignment alignMent, TextureRegion splitTextureRegion) {
		SplitNumberWithTexture(src_number, splitTexture_gap, splitTextureRegion);
		DrawFontWithTexture(spriteBatch, wrapX, wrapY, wrapWidth, splitTexture_gap, alignMent, splitTextureRegion);
	}

	public void DrawWapped(SpriteBatch spriteBatch, long src_number, float wrapX, float wrapY, float wrapWidth,
			HAlignment alignMent, float liginY) {
		SplitNumber(src_number);
		DrawFontWith(spriteBatch, wrapX, wrapY, wrapWidth, alignMent, liginY);
	}

	public void DrawWappedWithXY(SpriteBatch spriteBatch, long src_number, float wrapX, float wrapY, float wrapWidth,
			HAlignment alignMent, float liginX, float liginY) {
		SplitNumber(src_number);
		DrawFontWithXY(spriteBatch, wrapX, wrapY, wrapWidth, alignMent, liginX, liginY);
	}

	public void DrawWappedWithXYRight(SpriteBatch spriteBatch, long src_number, float wrapX, float wrapY,
			float wrapWidth, float liginX, float liginY) {
		SplitNumber(src_number);
		DrawFontWithXYRight(spriteBatch, wrapX, wrapY, wrapWidth, liginX, liginY);
	}

	public float GetNumberWidth(long src_number) {
		// Resets only the width; the digits of src_number are still appended to number_array.
		all_letter_width = 0;
		SplitCompleteNumber(src_number);
		return all_letter_width;
	}

	public void DrawCenterFont(SpriteBatch spriteBatch, float x, float y, float width, HAlignment alignMent) {
		begin_draw_x = 0.0f;
		// Example: x = 100, width = 200, all_letter_width = 80 gives CENTER 160, RIGHT 220 and
		// LEFT 100.
		if (alignMent == HAlignment.CENTER) {
			begin_draw_x = x + (width - all_letter_width) / 2.0f;
		} else if (alignMent == HAlignment.RIGHT) {
			begin_draw_x = x + width - all_letter_width;
		} else
			begin_draw_x = x;
		// Walking from the last index draws the most significant digit first at the left,
		// advancing by each Letter's scaled width.
		for (int i = number_array.size() - 1; i >= 0; i--) {
			if (IntegerToLetterMap.containsKey(number_array.get(i))) {
				Letter letter = IntegerToLetterMap.get(number_array.get(i));
				if (letter.textureRegion != null) {
					if (alpha <= 0.0f) {
						alpha = 0;
					}
					if (alpha >= 1.0f) {
						alpha = 1;
					}
					spriteBatch.setColor(r, g, b, alpha);
					// Here y is the vertical centre: the digit's bottom is placed half its scaled
					// height below y.
					spriteBatch.draw(letter.textureRegion, begin_draw_x, y - letter.height * scaleY / 2.0f,
							letter.width * scaleX, letter.height * scaleY);
					spriteBatch.setColor(1, 1, 1, 1);
				}
				begin_draw_x += (letter.width * scaleX);
			}
		}
	}

	public void DrawFontNotWithAlpha(SpriteBatch spriteBatch, float x, float y, float width, HAlignment alignMent) {
		float start = 0.0f;
		if (alignMent == HAlignment.CENTER) {
			start = x + (width - all_letter_width) / 2.0f;
		} else if (alignMent == HAlignment.RIGHT) {
			start = x + width - all_letter_width;
		} else
			start = x;
		for (int i = number_array.size() - 1; i >= 0; i--) {
			if (IntegerToLetterMap.containsKey(number_array.get(i))) {
				Letter letter = IntegerToLetterMap.get(number_array.get(i));
				if (letter.textureRegion != null) {
					if (alpha <= 0.0f) {
						alpha = 0;
					}
					if (alpha >= 1.0f) {
						alpha = 1;
					}
					// No setColor call, so the digits take whatever colour the batch already has;
					// alpha is clamped but not applied.
					spriteBatch.draw(letter.textureRegion, start, y, letter.width * scaleX, letter.height * scaleY);
				}
				start += (letter.width * scaleX);
			}
		}
	}

	public void DrawFont(SpriteBatch spriteBatch, float x, float y, float width, HAlignment alignMent) {
		float start = 0.0f;
		if (alignMent == HAlignment.CENTER) {
			start = x + (width - all_letter_width) / 2.0f;
		} else if (alignMent == HAlignment.RIGHT) {
			start = x + width - all_letter_width;
		} else
			start = x;
		for (int i = number_array.size() - 1; i >= 0; i--) {
			if (IntegerToLetterMap.containsKey(number_array.get(i))) {
				Letter letter = IntegerToLetterMap.get(number_array.get(i));
				if (letter.textureRegion != null) {
					if (alpha <= 0.0f) {
						alpha = 0;
					}
					if (alpha >= 1.0f) {
						alpha = 1;
					}
					spriteBatch.setColor(r, g, b, alpha);
					spriteBatch.draw(letter.textureRegion, start, y, letter.width * scaleX, letter.height * scaleY);
					spriteBatch.setColor(1, 1, 1, 1);
				}
				start += (letter.width * scaleX);
			}
		}
	}

	// 每三位插入一个 -1 作为分隔点标记
	public void TransferResults() {
		for (int i = 0; i < number_array.size(); i++) {
			// Inserts -1 before each index that is a multiple of 3 (except 0). Example:
			// [3,0,2,1,5] for 51203 becomes [3,0,2,-1,1,5], drawn reversed as 5 1 dot 2 0 3.
			if (i % 3 == 0 && i != 0) {
				resultsArray.add(-1);
				resultsArray.add(number_array.get(i));
			} else {
				resultsArray.add(number_array.get(i));
			}
		}
	}

	public void DrawFontWithTexture(SpriteBatch spriteBatch, float x, float y, float width, float splitTexture_gap,
			HAlignment alignMent, TextureRegion splitTextureRegion) {
		float start = 0.0f;
		if (alignMent == HAlignment.CENTER) {
			start = x + (width - all_letter_width) / 2.0f;
		} else if (alignMent == HAlignment.RIGHT) {
			start = x + width - all_letter_width;
		} else
			start = x;
		// The colour is set once for the prefix and all digits, then restored to white after the
		// loop instead of per digit.
		spriteBatch.setColor(r, g, b, alpha);
		if (splitTextureRegion != null) {
			spriteBatch
					.draw(splitTextureRegion, start, y, splitTextureRegion.getRegionWidth() * scaleX,
							splitTextureRegion.getRegionHeight() * scaleY);
			start += (splitTextureRegion.getRegionWidth() * scaleX + splitTexture_gap * scaleX);
		}
		for (int i = number_array.size() - 1; i >= 0; i--) {
			if (IntegerToLetterMap.containsKey(number_array.get(i))) {
				Letter letter = IntegerToLetterMap.get(number_array.get(i));
				if (letter.textureRegion != null) {
					if (alpha <= 0.0f) {
						alpha = 0;
					}
					if (alpha >= 1.0f) {
						alpha = 1;
					}
					spriteBatch.draw(letter.textureRegion, start, y, letter.width * scaleX, letter.height * scaleY);
				}
				start += (letter.width * scaleX);
			}
		}
		spriteBatch.setColor(1, 1, 1, 1);
	}

	public void DrawFontWithDot(SpriteBatch spriteBatch, float x, float y, float width, HAlignment alignMent,
			float liginY, TextureRegion dotTextureRegion) {
		int dot_number = 0;
		// Counts the markers TransferResults inserts: sizes 1 to 3 give 0, 4 to 6 give 1, and 7
		// gives 2. For example, 6 % 3 == 0 gives 6/3 - 1 = 1, and 5 gives 5/3 = 1.
		if (number_array.size() <= 3) {
			dot_number = 0;
		} else {
			if (number_array.size() % 3 == 0) {
				dot_number = number_array.size() / 3 - 1;
			} else {
				dot_number = number_array.size() / 3;
			}
		}
		float all_width = all_letter_width;
		if (dotTextureRegion != null) {
			// Each dot adds its region width to the total used for alignment; the drawing loop
			// advances by that width times scaleX.
			all_width += (dotTextureRegion.getRegionWidth() * dot_number);
		}
		float start = 0.0f;
		if (alignMent == HAlignment.CENTER) {
			start = x + (width - all_width) / 2.0f;
		} else if (alignMent == HAlignment.RIGHT) {
			start = x + width - all_width;
		} else
			start = x;
		for (int i = resultsArray.size() - 1; i >= 0; i--) {
			if (IntegerToLetterMap.containsKey(resultsArray.get(i))) {
				Letter letter = IntegerToLetterMap.get(resultsArray.get(i));
				if (letter.textureRegion != null) {
					if (alpha <= 0.0f) {
						alpha = 0;
					}
					if (alpha >= 1.0f) {
						alpha = 1;
					}
					spriteBatch.setColor(r, g, b, alpha);
					// Scales y's distance from the pivot liginY and centres the glyph on the
					// result. Example: liginY = 100, y = 80, scaleY = 2, height = 10 gives a
					// bottom at 100 - (40 + 10) = 50 and a centre at 60.
					spriteBatch.draw(letter.textureRegion, start, liginY - ((liginY - y) * scaleY + letter.height
							* scaleY / 2.0f), letter.width * scaleX, letter.height * scaleY);
					spriteBatch.setColor(1, 1, 1, 1);
				}
				start += (letter.width * scaleX);
			} else {
				// Entries that are not map keys are drawn only when they are the -1 marker and a
				// dot region is given. The dot sits half its height lower than a digit would,
				// minus a further 5 units.
				if (resultsArray.get(i) == -1 && dotTextureRegion != null) {
					spriteBatch.draw(dotTextureRegion, start, liginY - ((liginY - y) * scaleY + dotTextureRegion
							.getRegionHeight() * scaleY / 2.0f) - dotTextureRegion.getRegionHeight() * scaleY / 2.0f
							- 5, dotTextureRegion.getRegionWidth() * scaleX, dotTextureRegion.getRegionHeight()
							* scaleY);
					start += (dotTextureRegion.getRegionWidth() * scaleX);
				}
			}
		}
	}

	public void DrawFontWith(SpriteBatch spriteBatch, float x, float y, float width, HAlignment alignMent, float liginY) {
		float start = 0.0f;
		if (alignMent == HAlignment.CENTER) {
			start = x + (width - all_letter_width) / 2.0f;
		} else if (alignMent == HAlignment.RIGHT) {
			start = x + width - all_letter_width;
		} else
			start = x;
		for (int i = number_array.size() - 1; i >= 0; i--) {
			if (IntegerToLetterMap.containsKey(number_array.get(i))) {
				Letter letter = IntegerToLetterMap.get(number_array.get(i));
				if (letter.textureRegion != null) {
					if (alpha <= 0.0f) {
						alpha = 0;
					}
					if (alpha >= 1.0f) {
						alpha = 1;
					}
					spriteBatch.setColor(r, g, b, alpha);
					spriteBatch.draw(letter.textureRegion, start, liginY - ((liginY - y) * scaleY + letter.height
							* scaleY / 2.0f), letter.width * scaleX, letter.height * scaleY);
					spriteBatch.setColor(1, 1, 1, 1);
				}
				start += (letter.width * scaleX);
			}
		}
	}

	public void DrawFontWithXY(SpriteBatch spriteBatch, float x, float y, float width, HAlignment alignMent,
			float liginX, float liginY) {
		// Ignores width and alignment; x is scaled about the pivot liginX. Example: liginX = 50, x
		// = 70, scaleX = 1.5 gives a start of 80.
		float start = liginX + (x - liginX) * scaleX;
		for (int i = number_array.size() - 1; i >= 0; i--) {
			if (IntegerToLetterMap.containsKey(number_array.get(i))) {
				Letter letter = IntegerToLetterMap.get(number_array.get(i));
				if (letter.textureRegion != null) {
					if (alpha <= 0.0f) {
						alpha = 0;
					}
					if (alpha >= 1.0f) {
						alpha = 1;
					}
					spriteBatch.setColor(r, g, b, alpha);
					spriteBatch.draw(letter.textureRegion, start, liginY - ((liginY - y) * scaleY + letter.height
							* scaleY / 2.0f), letter.width * scaleX, letter.height * scaleY);
					spriteBatch.setColor(1, 1, 1, 1);
				}
				start += (letter.width * scaleX);
			}
		}
	}

	// 从右端开始，由低位向高位向左绘制
	public void DrawFontWithXYRight(SpriteBatch spriteBatch, float x, float y, float width, float liginX, float liginY) {
		float start = liginX + (x - liginX) * scaleX;
		// Walks from the least significant digit, moving left by each next digit's own width, so
		// x is the left edge of the last digit.
		for (int i = 0; i < number_array.size(); i++) {
			if (IntegerToLetterMap.containsKey(number_array.get(i))) {
				Letter letter = IntegerToLetterMap.get(number_array.get(i));
				// The least significant digit is drawn at start itself; each later digit first
				// moves start left by its own scaled width.
				if (i != 0) {
					start -= (letter.width * scaleX);
				}
				if (letter.textureRegion != null) {
					if (alpha <= 0.0f) {
						alpha = 0;
					}
					if (alpha >= 1.0f) {
						alpha = 1;
					}
					spriteBatch.setColor(r, g, b, alpha);
					// The digit 1 is drawn 5 units to the right of its slot; the advance is
					// unchanged.
					if (number_array.get(i) == 1) {
						spriteBatch.draw(letter.textureRegion, start + 5, liginY
								- ((liginY - y) * scaleY + letter.height * scaleY / 2.0f), letter.width * scaleX,
								letter.height * scaleY);
					} else {
						spriteBatch.draw(letter.textureRegion, start, liginY
								- ((liginY - y) * scaleY + letter.height * scaleY / 2.0f), letter.width * scaleX,
								letter.height * scaleY);
					}
					spriteBatch.setColor(1, 1, 1, 1);
				}
			}
		}
	}

	public void ClearNumberArray() {
		// Also resets the width shared with resultsArray users; resultsArray itself is left as it
		// is.
		all_letter_width = 0;
		if (number_array != null) {
			number_array.clear();
		}
	}

	public void ClearResultsNumberArray() {
		// Resets the same all_letter_width that ClearNumberArray resets, even though number_array
		// is left intact.
		all_letter_width = 0;
		if (resultsArray != null) {
			resultsArray.clear();
		}
	}
}
