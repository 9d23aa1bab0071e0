#!/usr/bin/env bash
# Android steps that Maven has no plugin for here: unpack each AAR that maven-dependency-plugin
# copied to target/aars (its classes onto target/classes, its res/ kept for aapt), run Debian's
# aapt once to make every R class and the resource apk, and write the file that tells Robolectric
# where the manifest, resources and assets are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/aar" "$T/aar-classes" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

APP_PACKAGES="com.calbedor.news:com.calbedor.library:com.music:com.zenbefen.hoosdk"
res_args=()
packages="$APP_PACKAGES"
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      # exit 11: an empty umbrella jar, nothing to unpack
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/aar-classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
    done
    if [ -d "$dir/res" ]; then
      # Debian's aapt is aapt 1 at API 29: rewrite what it can't read, in this copy only
      find "$dir/res" -path '*values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:lStar"\s*\/>/d' \
        -e 's# android:lStar="[^"]*"##g'
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's# android:lStar="[^"]*"##g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
      # qualifiers past aapt's API 29, and ids that a layout names before it defines them
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
      # aapt 2's <macro>: put each value where @macro/name stands, drop the definitions
      python3 - "$dir/res" <<'PY'
import os, re, sys
root = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
values = {}
for f in files:
    values.update(macro.findall(open(f, encoding='utf-8').read()))
if values:
    for f in files:
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: values[m.group(1)], macro.sub('', text))
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)
PY
    fi
    touch "$dir/.done"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # the old support library's res/ clashes with androidx's (same attrs, other formats): its
  # packages get R classes from the androidx table, whose names it shares
  if [[ "$name" != com.android.support.* ]] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  case ":$packages:" in *":$pkg:"*) ;; *) packages="$packages:$pkg" ;; esac
done

# the AARs' classes, kept apart from the project's own, go onto the class path through target/classes
cp -r "$T/aar-classes/." "$T/classes/"

app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
# Debian's aapt refuses asset names that are not ASCII: the assets are added to its apk below
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${app_res[@]}" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" --extra-packages "$packages" \
  -F "$T/resources.ap_"

if [ -d src/main/assets ]; then
  python3 - "$T/resources.ap_" src/main/assets <<'PY'
import os, sys, zipfile
apk, root = sys.argv[1:]
with zipfile.ZipFile(apk, 'a') as z:
    for d, _, fs in os.walk(root):
        for f in sorted(fs):
            z.write(os.path.join(d, f), 'assets/' + os.path.relpath(os.path.join(d, f), root))
PY
fi

base=$(pwd)
{
  echo "android_merged_manifest=$base/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$base/$T/resources.ap_"
  echo "android_custom_package=com.jallefen.news.app"
  if [ -d src/main/assets ]; then echo "android_merged_assets=$base/src/main/assets"; fi
} > "$T/test-classes/com/android/tools/test_config.properties"
