#!/usr/bin/env python3
"""Writes the plain placeholder images that the game loads by R.drawable: one solid shape each, with
its word where it is a button or label. Needs Pillow (Debian: python3-pil) and the fonts of
fonts-dejavu-core (Latin) and fonts-ipafont-gothic (Japanese): run /usr/bin/python3 build/placeholders.py."""
import io, os, struct, zlib
from PIL import Image, ImageDraw, ImageFont

LATIN = '/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf'
JAPANESE = '/usr/share/fonts/opentype/ipafont-gothic/ipag.ttf'

OUT = os.path.join(os.path.dirname(__file__), '..', 'src', 'main', 'res', 'drawable')


def png(w, h, rgba, stripes=None):
    """A w x h PNG in one colour; stripes = (height, [colours]) gives rows of other colours."""
    rows = b''
    for y in range(h):
        c = rgba if stripes is None else stripes[1][(y // stripes[0]) % len(stripes[1])]
        rows += b'\0' + bytes(c) * w
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b''))



def _png(im):
	b = io.BytesIO()
	im.save(b, 'PNG', optimize=True)
	return b.getvalue()


def _text(d, box, text, lang, fill=None):
	"""Writes text centred in box (x0, y0, x1, y1) in the largest size up to 14 that fits (its ink
	from the box's top down: Pillow drops the rows of text drawn above it), black or white against
	the box's colour."""
	x0, y0, x1, y1 = box
	path = JAPANESE if lang == 'ja' or any(ord(ch) > 0x2000 and ch not in '←↑→↓' for ch in text) else LATIN
	for size in range(min(14, y1 - y0 - 1), 5, -1):
		font = ImageFont.truetype(path, size)
		l, t, r, b = d.textbbox((0, 0), text, font=font)
		if (r - l <= x1 - x0 - 2 and y1 - y0 - (b - t) >= 2 * t) or size == 6: break
	d.text(((x0 + x1 - (r - l)) / 2 - l, (y0 + y1 - (b - t)) / 2 - t), text, font=font, fill=fill)


def _ink(rgba):
	return (0, 0, 0, rgba[3]) if rgba[3] > 0 and rgba[0] * 3 + rgba[1] * 6 + rgba[2] > 1500 else (255, 255, 255, rgba[3] or 255)


def label(w, h, rgba, text=None, lang='en', margin=0):
	"""A w x h PNG in one colour with text (a word) on it; a transparent colour gives white text.
	margin leaves that many clear rows above and below the shape."""
	im = Image.new('RGBA', (w, h), (0, 0, 0, 0) if margin else tuple(rgba))
	if margin: ImageDraw.Draw(im).rectangle((0, margin, w - 1, h - 1 - margin), fill=tuple(rgba))
	if text: _text(ImageDraw.Draw(im), (0, margin, w, h - margin), text, lang, _ink(rgba))
	return _png(im)


def digits(cw, ch, colours):
	"""A digit strip: 0-9 in cells of cw x ch from the left, one row of cells per colour."""
	im = Image.new('RGBA', (cw * 10, ch * len(colours)), (0, 0, 0, 0))
	d = ImageDraw.Draw(im)
	font = ImageFont.truetype(LATIN, ch - 2 if cw >= 10 else 12)
	for row, c in enumerate(colours):
		for n in range(10):
			l, t, r, b = d.textbbox((0, 0), str(n), font=font)
			d.text((n * cw + (cw - (r - l)) / 2 - l, row * ch + (ch - (b - t)) / 2 - t), str(n), font=font, fill=tuple(c))
	return _png(im)


def frame(w, h, border, fill=None, cells=1):
	"""A rectangle outline (2 px) of w x h, filled with fill or left clear inside; cells of them in a row."""
	im = Image.new('RGBA', (w * cells, h), (0, 0, 0, 0))
	for k in range(cells): ImageDraw.Draw(im).rectangle((k * w, 0, k * w + w - 1, h - 1), fill=tuple(fill) if fill else None, outline=tuple(border), width=2)
	return _png(im)


def line(w, h, rgba, width):
	"""A line width pixels thick from the bottom left corner of w x h to the top right."""
	im = Image.new('RGBA', (w, h), (0, 0, 0, 0))
	ImageDraw.Draw(im).line((0, h - 1, w - 1, 0), fill=tuple(rgba), width=width)
	return _png(im)


def bands(w, h, colours, size, across=False):
	"""Bands of size pixels, one per colour: rows, or columns when across."""
	im = Image.new('RGBA', (w, h), (0, 0, 0, 0))
	d = ImageDraw.Draw(im)
	for k, c in enumerate(colours):
		d.rectangle((k * size, 0, k * size + size - 1, h - 1) if across else (0, k * size, w - 1, k * size + size - 1), fill=tuple(c))
	return _png(im)


ROWS = [(200, 60, 60, 255), (60, 160, 60, 255), (60, 90, 200, 255), (200, 160, 40, 255), (150, 60, 180, 255), (40, 160, 170, 255)]
IMAGES = {
	'logo': (480, 320, (255, 255, 255, 255)), 'hplogo': (480, 320, (30, 30, 90, 255)),
	'title_bg': (64, 128, (20, 40, 80, 255)), 'title': (480, 320, (40, 70, 130, 255)),
	'title_copy': (170, 20, (230, 230, 230, 255)), 'title_cursor': (24, 24, (255, 220, 0, 255)),
	'title_select_base_a': (180, 26, (70, 70, 110, 255)), 'title_select_base_b': (180, 26, (240, 200, 60, 255)),
	'title_menu_select_frame': (184, 30, None), 'title_bu': (120, 40, (200, 60, 60, 255)),
	'facebook_button': (64, 64, (59, 89, 152, 255)), 'map': (480, 320, (60, 120, 60, 255)),
	'dialog': (397, 270, (250, 250, 240, 255)), 'dialog_e': (397, 270, (240, 250, 250, 255)),
	'close': (40, 40, (200, 30, 30, 255)),
	'ic_launcher': (48, 48, (60, 90, 200, 255)), 'small_icon': (24, 24, (255, 255, 255, 255)),
	'facebook_j_off': (370, 26, (59, 89, 152, 255)), 'facebook_j_on': (370, 26, (120, 150, 220, 255)),
	'facebook_e_off': (370, 26, (59, 89, 152, 255)), 'facebook_e_on': (370, 26, (120, 150, 220, 255)),
	'search_a_off': (186, 26, (40, 120, 40, 255)), 'search_a_on': (186, 26, (110, 200, 110, 255)),
	'search_k_off': (186, 26, (150, 90, 20, 255)), 'search_k_on': (186, 26, (230, 170, 80, 255)),
}
# the words on buttons (the ad dialog's sit at GGame.viewDialogProc's touch areas: 370x26, 186x26)
WORDS = {'facebook_button': ('News', 'en'), 'close': ('Close', 'en'), 'facebook_j_off': ('フェイスブック', 'ja'),
	'facebook_j_on': ('フェイスブック', 'ja'), 'facebook_e_off': ('Facebook', 'en'), 'facebook_e_on': ('Facebook', 'en'),
	'search_a_off': ('Developer page', 'en'), 'search_a_on': ('Developer page', 'en'), 'search_k_off': ('Web site', 'en'),
	'search_k_on': ('Web site', 'en')}
# title_select(_e): a 120x16 label at the top of each 30-pixel row, row = GGame.tSelect[title event]
TITLE_ROWS = {'title_select': ('ja', ['はじめから', 'ロード', 'オプション', 'メダル', '', 'つづきから']),
	'title_select_e': ('en', ['NEW GAME', 'LOAD GAME', 'OPTION', 'MEDAL', '', 'CONTINUE'])}
for level in (20, 40, 60, 80, 100):
	IMAGES['kiseki_%03d' % level] = (8, 8, (255, 255, 255, 255))
	IMAGES['hamon_%03d' % level] = (96, 16, (200, 230, 255, 255))

if __name__ == '__main__':
	os.makedirs(OUT, exist_ok=True)
	for name, (w, h, c) in IMAGES.items():
		b = frame(w, h, (255, 255, 255, 255)) if c is None else label(w, h, c, *WORDS[name]) if name in WORDS else png(w, h, c)
		open(os.path.join(OUT, name + '.png'), 'wb').write(b)
	for name, (lang, rows) in TITLE_ROWS.items():
		im = Image.new('RGBA', (120, 180), (0, 0, 0, 0))
		for k, word in enumerate(rows):
			im.paste(Image.open(io.BytesIO(label(120, 16, ROWS[k], word, lang))), (0, k * 30))
		open(os.path.join(OUT, name + '.png'), 'wb').write(_png(im))
