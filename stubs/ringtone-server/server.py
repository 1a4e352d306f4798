#!/usr/bin/env python3
"""Stand-in for the ringtone content server: serves categories with their
ringtone items and the sound and thumbnail files, from the data files beside it.

Usage: python3 stubs/ringtone-server/server.py [port]   (default port 8765,
binds 127.0.0.1 only)

Endpoints:
  GET /categories?parent_id=N  -> JSON array of the categories whose parent is
                                  N (ordered by priority), each with its items.
                                  Unknown N -> [];  missing/non-integer -> 400.
  GET /files/<name>            -> a file from files/ beside this script
                                  (audio/wav, image/png); 404 if absent.

Absolute URLs in the answers are built from the request's Host header:
http://<Host>/files/<name>. All answers come from data.json, read per request.
Python 3 standard library only.
"""

import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
DATA_FILE = os.path.join(HERE, "data.json")
FILES_DIR = os.path.join(HERE, "files")
DEFAULT_PORT = 8765

CONTENT_TYPES = {
    ".wav": "audio/wav",
    ".png": "image/png",
    ".mp3": "audio/mpeg",
    ".ogg": "audio/ogg",
    ".jpg": "image/jpeg",
    ".jpeg": "image/jpeg",
    ".json": "application/json",
}


def load_catalogue():
    with open(DATA_FILE, "r", encoding="utf-8") as f:
        return json.load(f)["categories"]


def file_url(base, name):
    return "%s/files/%s" % (base, name)


def category_json(cat, base):
    return {
        "id": int(cat["id"]),
        "category_id": int(cat["parent_id"]),
        "priority": int(cat["priority"]),
        "name": cat["name"],
        "icon": file_url(base, cat["icon_file"]),
        "status": 1,
        "is_pro": 0,
        "is_new": 1 if cat.get("is_new") else 0,
        "custom_fields": None,
        "items": [
            {
                "id": int(it["id"]),
                "category_id": int(cat["id"]),
                "name": it["name"],
                "description": it.get("description", ""),
                "credits": it.get("credits", ""),
                "thumb": file_url(base, it["thumb_file"]),
                "url_sound": file_url(base, it["sound_file"]),
                "duration": int(it["duration"]),
            }
            for it in cat.get("items", [])
        ],
    }


class Handler(BaseHTTPRequestHandler):
    server_version = "RingtoneStub/1.0"

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (self.address_string(), fmt % args))

    def _send(self, code, body, ctype, head_only=False):
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        if not head_only:
            self.wfile.write(body)

    def _send_json(self, code, obj, head_only=False):
        body = json.dumps(obj).encode("utf-8")
        self._send(code, body, "application/json; charset=utf-8", head_only)

    def _base_url(self):
        host = self.headers.get("Host")
        if not host:
            addr, port = self.server.server_address[:2]
            host = "%s:%d" % (addr, port)
        return "http://" + host

    def _handle(self, head_only):
        parts = urlsplit(self.path)
        path = parts.path
        if path == "/categories":
            values = parse_qs(parts.query).get("parent_id")
            try:
                parent_id = int(values[0].strip())
            except (TypeError, ValueError, IndexError):
                self._send_json(400, {"error": "parent_id (integer) is required"}, head_only)
                return
            try:
                cats = load_catalogue()
            except (OSError, ValueError, KeyError) as e:
                self._send_json(500, {"error": "cannot read data.json: %s" % e}, head_only)
                return
            base = self._base_url()
            chosen = [c for c in cats if int(c["parent_id"]) == parent_id]
            chosen.sort(key=lambda c: (int(c["priority"]), int(c["id"])))
            self._send_json(200, [category_json(c, base) for c in chosen], head_only)
            return
        if path.startswith("/files/"):
            name = unquote(path[len("/files/"):])
            if (not name or "/" in name or "\\" in name or ".." in name
                    or "\x00" in name):
                self._send_json(400, {"error": "bad file name"}, head_only)
                return
            full = os.path.join(FILES_DIR, name)
            if not os.path.isfile(full):
                self._send_json(404, {"error": "not found"}, head_only)
                return
            with open(full, "rb") as f:
                body = f.read()
            ext = os.path.splitext(name)[1].lower()
            ctype = CONTENT_TYPES.get(ext, "application/octet-stream")
            self._send(200, body, ctype, head_only)
            return
        self._send_json(404, {"error": "not found"}, head_only)

    def do_GET(self):
        self._handle(False)

    def do_HEAD(self):
        self._handle(True)


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else DEFAULT_PORT
    httpd = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    httpd.daemon_threads = True
    sys.stderr.write("ringtone stub serving on http://127.0.0.1:%d/\n" % port)
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        httpd.server_close()


if __name__ == "__main__":
    main()
