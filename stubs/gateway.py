# Stand-in for the API gateway and the oauth and member servers behind it.
import json
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl

sessions, members = {}, []


def same(kept, asked, *keys):
	return all(asked.get(k) is not None and kept.get(k) == asked[k] for k in keys)


class Gateway(BaseHTTPRequestHandler):
	def do_POST(self):
		form = dict(parse_qsl(self.rfile.read(int(self.headers['Content-Length'])).decode()))
		api, session = form.get('apiCode'), sessions.get(form.get('oauthTokenToken'), {})
		answer = {'success': True}
		if api == 'os.oauthserver.LoginWithName':
			answer['dataObj'] = uuid.uuid4().hex
			sessions[answer['dataObj']] = dict(flag=True, userName=form.get('userName'), tenantCode=form.get('tenantCode'))
		elif api == 'os.oauthserver.saasValidateToken':
			answer = session if same(session, form, 'tenantCode') else {'flag': False}
		elif api == 'os.oauthserver.reLoadUserSession':
			session[form.get('key')] = form.get('value')
		elif api == 'mm.merber.queryMbuserPage':
			query = json.loads(form['map'])
			answer = {'list': [m for m in members if same(m, query, 'mbuserOpenid', 'tenantCode')]}
		elif api == 'mm.merber.sendOpenMerber':
			member = json.loads(form['mmMerberDomain'])
			members.append(dict(member, mbuserName=member.get('userName')))
		self.send_response(200)
		self.end_headers()
		self.wfile.write(json.dumps(answer).encode())


ThreadingHTTPServer(('127.0.0.1', 8090), Gateway).serve_forever()
